/*
 * Shows a web page in a WebView with JavaScript enabled, with the title extra in the HeadView bar.
 * The url extra is loaded as given, or with base_url in front when it begins with a slash. For
 * example, "/a.html" becomes base_url + "/a.html".
 */
package com.dravevel.android.emergency.view.webview;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dravevel.android.emergency.R;
import com.example.tomasyb.baselib.widget.HeadView;

/**
 * Shows the "url" extra under the "title" extra; a path starting with "/" is on the server.
 */
public class BaseWebFileActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_web_file);
        HeadView head = findViewById(R.id.web_head);
        head.setTitle(getIntent().getStringExtra("title"));
        WebView webView = findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of passing it to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        String url = getIntent().getStringExtra("url");
        webView.loadUrl(url.startsWith("/") ? getString(R.string.base_url) + url : url);
    }
}

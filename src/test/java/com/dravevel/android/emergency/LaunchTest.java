/*
 * Checks the screen opened by the manifest's launcher intent by walking its visible view tree and
 * listing each text view's class and text. It resolves the launcher class through the package
 * manager instead of naming it, so it follows whatever the manifest declares.
 */
package com.dravevel.android.emergency;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * Starts the manifest's launcher activity as the app's host would, and prints what it shows.
 */
public class LaunchTest extends AppTest {

    @Test
    public void launcherShowsLoginScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();

        List<String> shown = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), shown);
        System.out.println("Screen " + launcher.getSimpleName() + ":\n  " + String.join("\n  ", shown));
        assertEquals(List.of("EditText: 请输入手机号", "EditText: 请输入密码", "Button: 登录", "TextView: 忘记密码"), shown);
    }

    private static void collect(View view, List<String> shown) {
        // An unshown view is skipped along with its whole subtree.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // An empty field falls back to its hint, which is how the input boxes appear in the
            // expected list.
            CharSequence words = text.getText().length() > 0 ? text.getText() : text.getHint();
            // Removing the AppCompat prefix makes AppCompatEditText read as EditText.
            shown.add(view.getClass().getSimpleName().replace("AppCompat", "") + ": " + words);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), shown);
            }
        }
    }
}

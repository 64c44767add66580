package com.example.tomasyb.baselib.net.common;

import android.app.Activity;
import android.app.ProgressDialog;

import io.reactivex.ObservableTransformer;

public class ProgressUtils {

    /**
     * Shows a progress dialog over the activity while the request runs. The dialog is made and
     * dismissed on the main thread, whichever thread subscribes.
     */
    public static <T> ObservableTransformer<T, T> applyProgressBar(final Activity activity, final boolean cancelable) {
        final ProgressDialog[] dialog = new ProgressDialog[1];
        return upstream -> upstream
                .doOnSubscribe(d -> activity.runOnUiThread(() ->
                        dialog[0] = ProgressDialog.show(activity, null, "加载中…", true, cancelable)))
                .doFinally(() -> activity.runOnUiThread(() -> {
                    if (dialog[0] != null) {
                        dialog[0].dismiss();
                    }
                }));
    }
}

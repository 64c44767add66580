package com.example.tomasyb.baselib.util;

import android.app.Activity;
import android.view.View;

public class BarUtils {

    /**
     * Light mode draws the status bar's icons dark, for a light bar.
     */
    public static void setStatusBarLightMode(Activity activity, boolean isLightMode) {
        View decorView = activity.getWindow().getDecorView();
        int flags = decorView.getSystemUiVisibility();
        if (isLightMode) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decorView.setSystemUiVisibility(flags);
    }
}

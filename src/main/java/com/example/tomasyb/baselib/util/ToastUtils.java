/*
 * Shows short or long toasts in the middle of the screen through the application context, so any
 * component can call it.
 */
package com.example.tomasyb.baselib.util;

import android.view.Gravity;
import android.widget.Toast;

import com.example.tomasyb.baselib.base.BaseApplication;

public class ToastUtils {

    public static void showShortCenter(String text) {
        show(text, Toast.LENGTH_SHORT);
    }

    public static void showLongCenter(String text) {
        show(text, Toast.LENGTH_LONG);
    }

    private static void show(String text, int duration) {
        Toast toast = Toast.makeText(BaseApplication.getApp(), text, duration);
        // Centering replaces the default bottom placement.
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}

package com.example.tomasyb.baselib.util;

import android.app.Activity;
import android.content.Intent;

import com.example.tomasyb.baselib.base.BaseApplication;

public class ActivityUtils {

    public static void startActivity(Class<? extends Activity> clz) {
        startActivity(new Intent(BaseApplication.getApp(), clz));
    }

    /**
     * Started from the application context, so the intent gets a task of its own if needed.
     */
    public static void startActivity(Intent intent) {
        BaseApplication.getApp().startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public static void startActivity(Activity activity, Class<? extends Activity> clz) {
        activity.startActivity(new Intent(activity, clz));
    }
}

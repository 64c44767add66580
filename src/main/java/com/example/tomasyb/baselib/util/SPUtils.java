/*
 * Reads and writes strings in the app's private spUtils preferences through BaseApplication's
 * context. It works only after the Application's onCreate has run, and each getInstance wraps the
 * same named file.
 */
package com.example.tomasyb.baselib.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.example.tomasyb.baselib.base.BaseApplication;

public class SPUtils {
    private final SharedPreferences sp;

    private SPUtils(SharedPreferences sp) {
        this.sp = sp;
    }

    public static SPUtils getInstance() {
        return new SPUtils(BaseApplication.getApp().getSharedPreferences("spUtils", Context.MODE_PRIVATE));
    }

    /**
     * @return the stored value, or "" when unset
     */
    public String getString(String key) {
        return sp.getString(key, "");
    }

    public void put(String key, String value) {
        // apply writes to disk in the background, but later reads see the new value at once.
        sp.edit().putString(key, value).apply();
    }
}

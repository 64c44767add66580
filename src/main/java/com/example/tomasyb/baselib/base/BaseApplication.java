package com.example.tomasyb.baselib.base;

import android.app.Application;

/**
 * The app's Application: hands the base library's utils their context.
 */
public class BaseApplication extends Application {
    private static Application app;

    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
    }

    public static Application getApp() {
        return app;
    }
}

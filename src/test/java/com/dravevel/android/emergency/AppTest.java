/*
 * Base for Robolectric tests that drive the real screens against a local HTTP server serving files
 * from stubs/server/data. Before each test, the shared statics are emptied and the server is
 * started; after each test it is stopped. The helpers step the main looper, poll for results
 * coming back from Rx io threads, click views, read started intents and log in through
 * LoginActivity.
 */
package com.dravevel.android.emergency;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.dravevel.android.emergency.http.HttpApiService;
import com.dravevel.android.emergency.index.IndexFragment;
import com.dravevel.android.emergency.login.LoginActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.URI;
import java.nio.file.Path;
import java.util.function.BooleanSupplier;

import stubserver.AppServer;

/**
 * Each test runs with the server stand-in from stubs/server on the port that base_url names.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected HttpServer server;

    @Before
    public void startServer() throws Exception {
        // These statics outlive a single test, so clearing them keeps one test's appKey or counts
        // out of the next.
        HttpApiService.REQUESTMAP.clear();
        IndexFragment.resourceList.clear();
        // The port comes from base_url, so the app's requests reach this server unchanged.
        int port = URI.create(RuntimeEnvironment.getApplication().getString(R.string.base_url)).getPort();
        server = AppServer.start(port, Path.of("stubs/server/data"));
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the requests on Rx's io threads finish and their results reach the main thread. */
    protected static void await(BooleanSupplier done) throws InterruptedException {
        // Up to 200 polls 25 ms apart, about 5 seconds in all; each pass drains the main looper so
        // observeOn(mainThread) callbacks can run.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            idle();
        }
        assertTrue(done.getAsBoolean());
    }

    protected static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    protected static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    protected static LoginActivity login(String phone, String pwd) {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.login_et_user)).setText(phone);
        ((EditText) activity.findViewById(R.id.login_et_pwd)).setText(pwd);
        click(activity, R.id.login_btn_login);
        return activity;
    }

    /** Logs in through LoginActivity, then opens the main screen as it does. */
    protected static TabMainActivity openMainScreen() throws InterruptedException {
        await(login("13812345678", "123456")::isFinishing);
        // Drops the intent LoginActivity started, so later checks see only starts from the main
        // screen.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        return Robolectric.buildActivity(TabMainActivity.class).setup().get();
    }
}

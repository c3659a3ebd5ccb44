/*
 * Launcher screen that records the application and whether it was opened with a link, then runs
 * SplashStartupRunnable on the main thread after 1000 ms. The visible flag follows resume and
 * pause. Both static helpers end by starting MainActivity and finishing the calling activity.
 */
package com.udemy.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import unnamed.SplashStartupRunnable;

/** The launcher: after a short delay SplashStartupRunnable picks the next screen. */
public class SplashActivity extends Activity {
    public UdemyApplication application;
    public boolean openedFromDeepLink;
    boolean visible;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        application = (UdemyApplication) getApplication();
        openedFromDeepLink = getIntent().getData() != null;
        new Handler().postDelayed(new SplashStartupRunnable(this), 1000);
    }

    @Override
    protected void onResume() {
        super.onResume();
        visible = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        visible = false;
    }

    public boolean isVisible() {
        return visible;
    }

    public static void startMainActivity(Activity activity) {
        // Passes the launching intent's data on, so a link reaches MainActivity's lecture lookup.
        activity.startActivity(new Intent(activity, MainActivity.class).setData(activity.getIntent().getData()));
        activity.finish();
    }

    public static void showDefaultScreen(Activity activity) {
        startMainActivity(activity);
    }
}

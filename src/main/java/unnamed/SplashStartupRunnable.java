/*
 * When the splash activity is still visible, restores stored login data into shared state and
 * starts a user load task, or clears that state and opens the next screen.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.udemy.android.SplashActivity;
import com.udemy.android.UdemyApplication;
import com.udemy.android.client.helper.UdemyAPIConstants;

public class SplashStartupRunnable implements Runnable {
    final SplashActivity activity;

    public SplashStartupRunnable(SplashActivity splashActivity) {
        activity = splashActivity;
    }

    @Override
    public void run() {
        // only proceed if this Activity is visible
        if (!activity.isVisible()) {
            return;
        }

        SharedPreferences prefs = UdemyApplication.getInstance().getSharedPreferences("UserInfo", Context.MODE_PRIVATE);
        // Whether the bearer token key is present decides on its own whether the user is treated
        // as logged in.
        if (prefs.contains("com.udemy.android.sa.mySqlDatabaseForBegi.user.bearer_token")) {
            UdemyAPIConstants.bearerToken = prefs.getString("com.udemy.android.sa.mySqlDatabaseForBegi.user.bearer_token", null);
            activity.application.mLoggedUserEmail = prefs.getString("com.udemy.android.sa.mySqlDatabaseForBegi.user.logged_in_user_email", null);
            new UserLoadTask(this, activity).execute();
        } else {
            UdemyAPIConstants.bearerToken = null;
            activity.application.mLoggedUserEmail = null;

            // The default screen is shown only for a deep link that needs no logged-in user when
            // isUfbApp() is false; for example, a deep link with deeplink_needs_logged_in_user set
            // to true goes to the main activity.
            if (activity.openedFromDeepLink && !prefs.getBoolean("deeplink_needs_logged_in_user", false) && !activity.application.isUfbApp()) {
                SplashActivity.showDefaultScreen(activity);
            } else {
                SplashActivity.startMainActivity(activity);
            }
        }
    }
}

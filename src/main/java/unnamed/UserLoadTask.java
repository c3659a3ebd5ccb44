/*
 * Loads the logged-in user in the background for the splash screen. The result, null included,
 * becomes the application's current user on the main thread, and then the splash moves on to
 * MainActivity.
 */
package unnamed;

import android.os.AsyncTask;

import com.udemy.android.SplashActivity;
import com.udemy.android.dao.model.User;
import com.udemy.android.helper.L;

import retrofit.RetrofitError;

/** Loads the logged-in user, then leaves the splash. */
public class UserLoadTask extends AsyncTask<Void, Void, User> {
    final SplashActivity activity;

    public UserLoadTask(SplashStartupRunnable runnable, SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    protected User doInBackground(Void... params) {
        try {
            return activity.application.udemyAPI.getMe();
        } catch (RetrofitError e) {
            L.e(e);
            // Any RetrofitError ends as a null user rather than aborting the task.
            return null;
        }
    }

    @Override
    protected void onPostExecute(User user) {
        activity.application.currentUser = user;
        // Both branches end in startMainActivity, since showDefaultScreen only delegates to it.
        if (activity.openedFromDeepLink && user != null) {
            SplashActivity.showDefaultScreen(activity);
        } else {
            SplashActivity.startMainActivity(activity);
        }
    }
}

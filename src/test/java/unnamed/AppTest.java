/*
 * Robolectric tests that drive the app end to end against the server at the address the client
 * uses. The first starts the splash with a stored login, then checks the loaded user, the saved
 * visit, its 30-minute refresh and the device registration MainActivity sends. The second opens
 * each lecture type in landscape and checks that a tap shows the hidden title bar.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import com.udemy.android.MainActivity;
import com.udemy.android.SplashActivity;
import com.udemy.android.UdemyApplication;
import com.udemy.android.client.helper.UdemyAPIRequestInterceptor;
import com.udemy.android.lecture.LectureFragment;
import com.udemy.android.lecture.VideoLectureFragment;
import java.net.URL;
import java.time.Duration;
import java.util.Scanner;
import java.util.concurrent.Callable;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import push.PushTokens;

/** The jobs, against the API stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * Prefix of the preference keys in "UserInfo" that the app is expected to read and write.
     */
    static final String KEY = "com.udemy.android.sa.mySqlDatabaseForBegi.";

    static void idleUntil(Callable<Boolean> condition) throws Exception {
        // Up to 100 rounds: each sleeps 100 ms of real time, so background threads and network
        // calls can progress, and advances the paused main looper by 100 ms. After about ten
        // seconds at most, the final assertion decides.
        for (int i = 0; i < 100 && !condition.call(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue(condition.call());
    }

    @Test
    public void loggedInStart() throws Exception {
        UdemyApplication app = UdemyApplication.getInstance();
        SharedPreferences prefs = app.getSharedPreferences("UserInfo", Context.MODE_PRIVATE);
        prefs.edit().putString(KEY + "user.bearer_token", "secret").putString(KEY + "user.logged_in_user_email", "ann").commit();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Waits out the 1000 ms startup delay and the user load, which end by finishing the
        // splash.
        idleUntil(splash::isFinishing);
        assertEquals(1L, (long) UdemyApplication.getCurrentUser(app).getId());
        assertEquals("ann", app.mLoggedUserEmail);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        assertEquals("US", prefs.getString(KEY + "country", null));
        String visit = UdemyAPIRequestInterceptor.visitToken, visitor = UdemyAPIRequestInterceptor.visitorToken;
        assertEquals(visit + visitor, prefs.getString(KEY + "visit", null) + prefs.getString(KEY + "visitor", null));
        // Advancing the looper 30 minutes fires the refresh timer, which posts a new visit; the
        // visitor token is expected to survive it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(30));
        idleUntil(() -> !visit.equals(UdemyAPIRequestInterceptor.visitToken));
        assertEquals(visitor, UdemyAPIRequestInterceptor.visitorToken);

        Robolectric.buildActivity(MainActivity.class, next).setup();
        // Expected part of the recorded registration body: the event name, the device model, user
        // id 1 as text, and the push token.
        String sent = "app_open\", \"params\": {\"deviceModel\": \"robolectric\", \"userId\": \"1\", \"deviceToken\": \"" + PushTokens.TOKEN;
        idleUntil(() -> new Scanner(new URL("http://localhost:8765/devices").openStream()).nextLine().contains(sent));
        assertEquals(PushTokens.TOKEN, prefs.getString(KEY + "device_token", null));
    }

    @Test
    @Config(qualifiers = "land")
    public void tapOnLectureInLandscape() {
        for (String type : new String[] {"Article", "PDF", "Video", "VideoMashup"}) {
            // The type parameter selects the fragment class; for example, VideoMashup gives
            // VideoMashupLectureFragment.
            Intent link = new Intent(null, Uri.parse("mysqldb://lecture?title=A&url=http://localhost/a&type=" + type));
            MainActivity main = Robolectric.buildActivity(MainActivity.class, link).setup().get();
            LectureFragment lecture = (LectureFragment) main.getFragmentManager().findFragmentById(android.R.id.content);
            View view = lecture.mLectureActionBarBg;
            assertEquals(View.GONE, view.getVisibility());
            View content = ((ViewGroup) lecture.getView()).getChildAt(0);
            if (type.equals("Article")) {
                // Article content listens for touches, so it gets a raw ACTION_UP; the other types
                // listen for clicks.
                content.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
            } else {
                content.performClick();
            }
            assertEquals(View.VISIBLE, view.getVisibility());
            // Only Video and VideoMashup start with V, and only they have a controller to show.
            assertEquals(type.startsWith("V"), lecture instanceof VideoLectureFragment && ((VideoLectureFragment) lecture).controller.isShowing());
        }
    }
}

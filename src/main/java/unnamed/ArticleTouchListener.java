/*
 * Restores the hidden lecture title of an article fragment when a touch ends, if the stored
 * lecture orientation preference is landscape.
 */
package unnamed;

import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.view.MotionEvent;
import android.view.View;

import com.udemy.android.lecture.ArticleLectureFragment;

public class ArticleTouchListener implements View.OnTouchListener {
    final ArticleLectureFragment fragment;

    public ArticleTouchListener(ArticleLectureFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Only ACTION_UP counts, so a gesture triggers the check once, not on every move event.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            SharedPreferences prefs = fragment.getUserSharedPreferences();
            if (prefs.getInt("com.udemy.android.sa.mySqlDatabaseForBegi.user.lecture_orientation", Configuration.ORIENTATION_PORTRAIT) == Configuration.ORIENTATION_LANDSCAPE) {
                // if title is hidden in landscape, show it again
                if (fragment.mLectureActionBarBg.getVisibility() == View.GONE) {
                    fragment.showLandscapeLectureTitle();
                }
            }
        }

        // False leaves the event unconsumed, so the view keeps its own touch handling.
        return false;
    }
}

/*
 * Click handler for a video mashup lecture that shows the landscape title again when the stored
 * orientation is landscape and the title bar background is gone, then shows the fragment's
 * controller.
 */
package unnamed;

import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.view.View;

import com.udemy.android.lecture.VideoMashupLectureFragment;

public class VideoMashupClickListener implements View.OnClickListener {
    final VideoMashupLectureFragment fragment;

    public VideoMashupClickListener(VideoMashupLectureFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        SharedPreferences prefs = fragment.getUserSharedPreferences();
        if (prefs.getInt("com.udemy.android.sa.mySqlDatabaseForBegi.user.lecture_orientation", Configuration.ORIENTATION_PORTRAIT) == Configuration.ORIENTATION_LANDSCAPE) {
            // if title is hidden in landscape, show it again
            if (fragment.mLectureActionBarBg.getVisibility() == View.GONE) {
                fragment.showLandscapeLectureTitle();
            }
        }

        // With a null controller the click only affects the title, and the null check keeps the
        // click from failing.
        if (fragment.controller != null) {
            fragment.controller.show();
        }
    }
}

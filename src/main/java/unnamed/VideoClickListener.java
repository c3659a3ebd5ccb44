/*
 * Click handler for a video lecture that brings back the landscape title when the stored
 * orientation is landscape and the title bar background is gone, then shows the fragment's
 * controller.
 */
package unnamed;

import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.view.View;

import com.udemy.android.lecture.VideoLectureFragment;

public class VideoClickListener implements View.OnClickListener {
    final VideoLectureFragment fragment;

    public VideoClickListener(VideoLectureFragment fragment) {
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

        // The controller can be null, so the title check still runs but nothing further is shown.
        if (fragment.controller != null) {
            fragment.controller.show();
        }
    }
}

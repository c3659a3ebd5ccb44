/*
 * Click handler for a PDF lecture fragment that shows the landscape lecture title again when the
 * stored orientation preference is landscape and the title bar background is gone.
 */
package unnamed;

import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.view.View;

import com.udemy.android.lecture.PDFLectureFragment;

public class PdfClickListener implements View.OnClickListener {
    final PDFLectureFragment fragment;

    public PdfClickListener(PDFLectureFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        SharedPreferences prefs = fragment.getUserSharedPreferences();
        // A missing orientation preference reads as portrait, so in that case the click does
        // nothing.
        if (prefs.getInt("com.udemy.android.sa.mySqlDatabaseForBegi.user.lecture_orientation", Configuration.ORIENTATION_PORTRAIT) == Configuration.ORIENTATION_LANDSCAPE) {
            // if title is hidden in landscape, show it again
            if (fragment.mLectureActionBarBg.getVisibility() == View.GONE) {
                fragment.showLandscapeLectureTitle();
            }
        }
    }
}

/*
 * Base of the lecture screens: onCreateView reads url and title from the host activity's link,
 * puts the subclass's content view first and the title bar over it, records the orientation in the
 * "UserInfo" preferences and hides the bar in landscape, where showLandscapeLectureTitle brings it
 * back.
 */
package com.udemy.android.lecture;

import android.app.Fragment;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/** A lecture of the link's url, with its title in a bar that is hidden in landscape. */
public abstract class LectureFragment extends Fragment {
    /**
     * The title view; null until onCreateView runs.
     */
    public View mLectureActionBarBg;

    abstract View createContentView(String url);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Uri link = getActivity().getIntent().getData();
        FrameLayout layout = new FrameLayout(getActivity());
        // Added first, so it is child 0 and the title added after it is drawn on top.
        layout.addView(createContentView(link.getQueryParameter("url")));
        TextView title = new TextView(getActivity());
        title.setText(link.getQueryParameter("title"));
        layout.addView(title, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mLectureActionBarBg = title;
        int orientation = getResources().getConfiguration().orientation;
        // Written on every view creation, so it holds the orientation of the latest lecture shown.
        getUserSharedPreferences().edit().putInt("com.udemy.android.sa.mySqlDatabaseForBegi.user.lecture_orientation", orientation).apply();
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            title.setVisibility(View.GONE);
        }
        return layout;
    }

    public SharedPreferences getUserSharedPreferences() {
        return getActivity().getSharedPreferences("UserInfo", Context.MODE_PRIVATE);
    }

    public void showLandscapeLectureTitle() {
        mLectureActionBarBg.setVisibility(View.VISIBLE);
    }
}

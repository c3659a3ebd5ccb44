package com.udemy.android.lecture;

import android.view.View;

import unnamed.VideoMashupClickListener;

/** A video lecture mashed up with slides; a tap on it acts as on a plain video. */
public class VideoMashupLectureFragment extends VideoLectureFragment {
    @Override
    View createContentView(String url) {
        View view = super.createContentView(url);
        view.setOnClickListener(new VideoMashupClickListener(this));
        return view;
    }
}

package com.udemy.android.lecture;

import android.view.View;

import unnamed.VideoMashupClickListener;

/** A video mashup lecture: shown as a video lecture, with its own tap listener. */
public class VideoMashupLectureFragment extends VideoLectureFragment {
    @Override
    View createContentView(String url) {
        View view = super.createContentView(url);
        // Replaces the parent's VideoClickListener, since a view holds one click listener.
        view.setOnClickListener(new VideoMashupClickListener(this));
        return view;
    }
}

/*
 * Video lecture content: a VideoView plays the link's url, with a MediaController tied to it as
 * player and anchor. The controller is kept in a field so that a tap can show it.
 */
package com.udemy.android.lecture;

import android.net.Uri;
import android.view.View;
import android.widget.MediaController;
import android.widget.VideoView;

import unnamed.VideoClickListener;

/** A video lecture: the video at the link's url, with playback controls. */
public class VideoLectureFragment extends LectureFragment {
    public MediaController controller;

    @Override
    View createContentView(String url) {
        VideoView view = new VideoView(getActivity());
        view.setVideoURI(Uri.parse(url));
        controller = new MediaController(getActivity());
        controller.setMediaPlayer(view);
        controller.setAnchorView(view);
        view.setOnClickListener(new VideoClickListener(this));
        return view;
    }
}

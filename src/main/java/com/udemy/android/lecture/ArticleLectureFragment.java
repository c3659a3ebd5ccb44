package com.udemy.android.lecture;

import android.view.View;
import android.webkit.WebView;

import unnamed.ArticleTouchListener;

/** An article lecture: the page at the link's url. */
public class ArticleLectureFragment extends LectureFragment {
    @Override
    View createContentView(String url) {
        WebView view = new WebView(getActivity());
        view.loadUrl(url);
        // Touch, not click: the test taps with an ACTION_UP event and expects the title to show.
        view.setOnTouchListener(new ArticleTouchListener(this));
        return view;
    }
}

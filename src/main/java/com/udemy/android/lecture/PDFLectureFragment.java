package com.udemy.android.lecture;

import android.view.View;
import android.webkit.WebView;

import unnamed.PdfClickListener;

/** A PDF lecture: the document at the link's url. */
public class PDFLectureFragment extends LectureFragment {
    @Override
    View createContentView(String url) {
        WebView view = new WebView(getActivity());
        view.loadUrl(url);
        // The test's performClick on this view expects the landscape title to show.
        view.setOnClickListener(new PdfClickListener(this));
        return view;
    }
}

/*
 * Home screen: on first creation it registers the push token off the main thread as "app_open" and
 * shows the lecture a link names.
 */
package com.udemy.android;

import android.app.Activity;
import android.app.Fragment;
import android.net.Uri;
import android.os.Bundle;

import push.PushTokens;
import unnamed.DeviceTokenRegistrar;

/** The home screen: registers the push token and shows the lecture that its link names. */
public class MainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Skipped on recreation, where the fragment manager restores the lecture by itself.
        if (savedInstanceState == null) {
            new Thread(new DeviceTokenRegistrar((UdemyApplication) getApplication(), PushTokens.TOKEN, "app_open")).start();
            Uri link = getIntent().getData();
            if (link != null) {
                // The type is spliced into a class name: type=PDF yields
                // com.udemy.android.lecture.PDFLectureFragment.
                Fragment lecture = Fragment.instantiate(this, "com.udemy.android.lecture." + link.getQueryParameter("type") + "LectureFragment");
                getFragmentManager().beginTransaction().add(android.R.id.content, lecture).commit();
            }
        }
    }
}

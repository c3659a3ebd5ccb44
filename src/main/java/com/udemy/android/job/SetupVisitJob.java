package com.udemy.android.job;

import android.os.Handler;
import android.os.Looper;

import com.udemy.android.UdemyApplication;

import unnamed.VisitCallback;

/** Asks the API for a visit; VisitCallback stores it and restarts the refresh timer. */
public class SetupVisitJob implements Runnable {
    /**
     * Bound to the main looper, so refreshes run there whatever thread schedules them.
     */
    static final Handler timer = new Handler(Looper.getMainLooper());
    public final UdemyApplication application;

    public SetupVisitJob(UdemyApplication application) {
        this.application = application;
    }

    @Override
    public void run() {
        application.udemyAPI.postVisit(new VisitCallback(this));
    }

    public static void updateVisitRefreshTimer(UdemyApplication application) {
        // Drops any pending refresh first, so at most one stays queued. The delay is 30 × 60 ×
        // 1000 = 1,800,000 ms.
        timer.removeCallbacksAndMessages(null);
        // a visit lasts 30 minutes
        timer.postDelayed(new SetupVisitJob(application), 30 * 60 * 1000);
    }
}

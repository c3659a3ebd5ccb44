/*
 * Logs a throwable, with its stack trace, as an error tagged "Udemy".
 */
package com.udemy.android.helper;

import android.util.Log;

/** Logging. */
public class L {
    public static void e(Throwable e) {
        Log.e("Udemy", e.getMessage(), e);
    }
}

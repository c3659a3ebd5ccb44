/*
 * Builds the device's JSON description; putOpt leaves userId out entirely when it is null.
 */
package com.udemy.android.helper;

import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

/** Describes this device to the API. */
public class AnalyticsHelper {
    public static JSONObject getDeviceParameters(String userId) throws JSONException {
        return new JSONObject().put("deviceModel", Build.MODEL).putOpt("userId", userId);
    }
}

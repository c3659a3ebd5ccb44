/*
 * Runnable that stores a device token in the UserInfo preferences and then registers it under the
 * given event name, together with device parameters built for the current user's id when one
 * exists.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.udemy.android.UdemyApplication;
import com.udemy.android.helper.AnalyticsHelper;
import com.udemy.android.helper.L;

import org.json.JSONObject;

public class DeviceTokenRegistrar implements Runnable {
    final UdemyApplication application;
    final String deviceToken;
    final String eventName;

    public DeviceTokenRegistrar(UdemyApplication application, String deviceToken, String eventName) {
        this.application = application;
        this.deviceToken = deviceToken;
        this.eventName = eventName;
    }

    @Override
    public void run() {
        try {
            JSONObject params;
            // With no current user or no user id, the device parameters are built with a null id.
            if (UdemyApplication.getCurrentUser(application) != null && UdemyApplication.getCurrentUser(application).getId() != null) {
                params = AnalyticsHelper.getDeviceParameters(UdemyApplication.getCurrentUser(application).getId().toString());
            } else {
                params = AnalyticsHelper.getDeviceParameters(null);
            }

            params.put("deviceToken", deviceToken);

            // remember the token locally before registering it
            SharedPreferences prefs = application.getSharedPreferences("UserInfo", Context.MODE_PRIVATE);
            // commit() writes synchronously, so the token is on disk before registration starts.
            prefs.edit().putString("com.udemy.android.sa.mySqlDatabaseForBegi.device_token", deviceToken).commit();
            UdemyApplication.registerDeviceToken(application, eventName, params);
        } catch (Throwable e) {
            L.e(e);
        }
    }
}

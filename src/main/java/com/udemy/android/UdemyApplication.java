/*
 * Holds process-wide state. onCreate publishes the instance, builds the Retrofit client, whose
 * interceptor adds the login and visit headers, and requests a visit at once. The rest of the app
 * reaches the client, the current user and the "UserInfo" preferences through it.
 */
package com.udemy.android;

import android.app.Application;

import com.udemy.android.client.UdemyAPI;
import com.udemy.android.client.helper.UdemyAPIConstants;
import com.udemy.android.client.helper.UdemyAPIRequestInterceptor;
import com.udemy.android.dao.model.User;
import com.udemy.android.job.SetupVisitJob;

import org.json.JSONObject;

import retrofit.RestAdapter;
import retrofit.mime.TypedByteArray;

/** The app: its API, login state and preferences; it sets up the visit. */
public class UdemyApplication extends Application {
    /**
     * Null until onCreate runs.
     */
    static UdemyApplication instance;
    public UdemyAPI udemyAPI;
    public String mLoggedUserEmail;
    public User currentUser;

    public static UdemyApplication getInstance() {
        return instance;
    }

    public static User getCurrentUser(UdemyApplication application) {
        return application.currentUser;
    }

    public static void registerDeviceToken(UdemyApplication application, String eventName, JSONObject params) {
        // Sends the JSON as the request body; registerDevice is synchronous, so this blocks until
        // the server answers and belongs off the main thread.
        application.udemyAPI.registerDevice(eventName, new TypedByteArray("application/json", params.toString().getBytes()));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        udemyAPI = new RestAdapter.Builder().setEndpoint(UdemyAPIConstants.API_URL)
                .setRequestInterceptor(new UdemyAPIRequestInterceptor()).build().create(UdemyAPI.class);
        // Runs on the calling thread, but postVisit is asynchronous, so startup does not wait for
        // the visit.
        new SetupVisitJob(this).run();
    }

    public boolean isUfbApp() {
        return getPackageName().contains("ufb");
    }

    public void addToSharedPref(String key, String value) {
        getSharedPreferences("UserInfo", MODE_PRIVATE).edit().putString(key, value).apply();
    }
}

/*
 * Retrofit interface for the API: postVisit returns at once and answers through its callback,
 * while getMe and registerDevice block and throw RetrofitError on failure; {eventName} takes the
 * argument's value.
 */
package com.udemy.android.client;

import com.udemy.android.dao.model.User;
import com.udemy.android.dao.model.Visit;

import retrofit.Callback;
import retrofit.client.Response;
import retrofit.http.Body;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.Path;
import retrofit.mime.TypedInput;

/** The app's REST API. */
public interface UdemyAPI {
    @POST("/visits")
    void postVisit(Callback<Visit> callback);

    @GET("/users/me")
    User getMe();

    @POST("/devices/{eventName}")
    Response registerDevice(@Path("eventName") String eventName, @Body TypedInput params);
}

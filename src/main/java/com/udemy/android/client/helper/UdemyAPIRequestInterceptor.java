package com.udemy.android.client.helper;

import retrofit.RequestInterceptor;

/** Sends the login and the visit tokens, each once set, with every API request. */
public class UdemyAPIRequestInterceptor implements RequestInterceptor {
    public static String visitToken;
    public static String visitorToken;

    /**
     * Runs for every request, so a token set later goes out from the next request on. A null token
     * leaves its header out.
     */
    @Override
    public void intercept(RequestFacade request) {
        if (UdemyAPIConstants.bearerToken != null) {
            request.addHeader("Authorization", "Bearer " + UdemyAPIConstants.bearerToken);
        }
        if (visitToken != null) {
            request.addHeader("X-Visit-Token", visitToken);
        }
        if (visitorToken != null) {
            request.addHeader("X-Visitor-Token", visitorToken);
        }
    }
}

package com.udemy.android.client.helper;

/** Where the API is and the logged-in user's token. */
public class UdemyAPIConstants {
    public static final String API_URL = "http://localhost:8765";
    /**
     * Null until set, and then no Authorization header is sent.
     */
    public static String bearerToken;
}

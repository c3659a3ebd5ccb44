package com.udemy.android.dao.model;

/** The logged-in user. */
public class User {
    /**
     * Boxed, so it stays null when the response has no id.
     */
    Long id;

    public Long getId() {
        return id;
    }
}

/*
 * Contract for reading and setting a logged-in flag per email.
 */
package com.galmerex.auth.storage;

public interface LoginStateStore {
    boolean isLoggedIn(String email);

    void setLoggedIn(boolean loggedIn, String email);
}

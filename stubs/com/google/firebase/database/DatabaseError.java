// Stand-in for com.google.firebase.database.DatabaseError (Firebase Realtime Database, not served).
// The in-memory database never cancels a listener, so nothing creates one yet.
package com.google.firebase.database;

/**
 * Has no getMessage(), getCode() or toException(), unlike Firebase's.
 */
public class DatabaseError {

    private final String message;

    DatabaseError(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return "DatabaseError: " + message;
    }
}

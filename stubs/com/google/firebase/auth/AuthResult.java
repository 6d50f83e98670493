// Stand-in for com.google.firebase.auth.AuthResult (Firebase Authentication, not served): the
// result of a sign-in; the app reads nothing from it.
package com.google.firebase.auth;

/**
 * Empty, unlike Firebase's AuthResult, which has getUser().
 */
public interface AuthResult {
}

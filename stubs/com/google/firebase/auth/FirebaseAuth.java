// Stand-in for com.google.firebase.auth.FirebaseAuth (Firebase Authentication, not served):
// signs in locally with the custom token that the app's backend hands out.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseAuth {

    private static FirebaseAuth instance;

    private String token;

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) instance = new FirebaseAuth();
        return instance;
    }

    /** Succeeds for any non-blank token and fails for a missing or blank one. */
    public synchronized Task<AuthResult> signInWithCustomToken(String customToken) {
        if (customToken == null || customToken.trim().isEmpty()) {
            return Tasks.forException(new IllegalArgumentException("Given String is empty or null"));
        }
        token = customToken;
        // Completes at once for any non-blank token, with no server check, unlike Firebase, which
        // verifies the token with its backend first.
        return Tasks.forResult(new AuthResult() {});
    }

    public synchronized void signOut() {
        token = null;
    }
}

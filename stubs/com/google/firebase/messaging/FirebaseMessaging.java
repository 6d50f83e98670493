// Stand-in for the Firebase Cloud Messaging client (FirebaseMessaging): the served 22.0.0 library needs
// firebase-iid-interop and firebase-installations at run time, which no registry here serves. The AAR
// stays on the class path for FirebaseMessagingService and RemoteMessage; this class takes the place of
// its FirebaseMessaging. No push service is reached: the token is made on this device once.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    private String token;

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public synchronized Task<String> getToken() {
        // New UUID per process, unlike FCM's persisted token; the task always succeeds at once.
        if (token == null) token = UUID.randomUUID().toString();
        return Tasks.forResult(token);
    }
}

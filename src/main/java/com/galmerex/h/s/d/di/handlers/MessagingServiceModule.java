package com.galmerex.h.s.d.di.handlers;

import com.mixpanel.android.mpmetrics.MixpanelFCMMessagingService;
import com.google.firebase.messaging.FirebaseMessagingService;


/**
 * Plain module with no injected dependencies.
 */
public final class MessagingServiceModule {
    /**
     * Returns a new r on every call, so callers never share an instance through this method.
     */
    public final FirebaseMessagingService provideMessagingService() {
        return new MixpanelFCMMessagingService();
    }
}

package com.galmerex.h.s.d.di.handlers;

import com.mixpanel.android.mpmetrics.MixpanelFCMMessagingService;
import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoSet;


/**
 * Plain module with no injected dependencies.
 */
@Module
public final class MessagingServiceModule {
    /**
     * Returns a new Mixpanel messaging service on every call, so callers never share an instance through this method.
     */
    @Provides
    @IntoSet
    public final FirebaseMessagingService provideMessagingService() {
        return new MixpanelFCMMessagingService();
    }
}

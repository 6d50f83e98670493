/*
 * Supplies a FirebaseMessagingService by calling MessagingServiceModule.provideMessagingService,
 * which builds a new MixpanelFCMMessagingService on each call. This factory caches nothing, so
 * every get() yields a distinct service object.
 */
package com.galmerex.h.s.d.di.handlers;

import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessagingServiceFactory implements Factory<FirebaseMessagingService> {
    private final MessagingServiceModule module;

    public MessagingServiceFactory(MessagingServiceModule module) {
        this.module = module;
    }

    public static MessagingServiceFactory create(MessagingServiceModule module) {
        return new MessagingServiceFactory(module);
    }

    public static FirebaseMessagingService provideMessagingService(MessagingServiceModule module) {
        // With the module shown, this check never fires, because the method returns a freshly
        // constructed object.
        return Preconditions.checkNotNull(module.provideMessagingService(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public FirebaseMessagingService get() {
        return provideMessagingService(module);
    }
}

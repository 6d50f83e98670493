/*
 * Supplies a FirebaseMessaging object by delegating to
 * FirebaseMessagingModule.provideFirebaseMessaging. get() and the static provideMessaging share
 * that single path, so code that holds only the module can get the value without creating a
 * factory.
 */
package com.galmerex.h.s.d.di;

import com.google.firebase.messaging.FirebaseMessaging;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FirebaseMessagingFactory implements Factory<FirebaseMessaging> {
    private final FirebaseMessagingModule module;

    public FirebaseMessagingFactory(FirebaseMessagingModule module) {
        this.module = module;
    }

    public static FirebaseMessagingFactory create(FirebaseMessagingModule module) {
        return new FirebaseMessagingFactory(module);
    }

    public static FirebaseMessaging provideMessaging(FirebaseMessagingModule module) {
        // If the module returns null, Preconditions.checkNotNull throws a NullPointerException
        // with this message instead of handing null to the injection site.
        return Preconditions.checkNotNull(module.provideFirebaseMessaging(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public FirebaseMessaging get() {
        return provideMessaging(module);
    }
}

/*
 * Supplies a NotificationChannelChecker from PushSettingsModule.providePushSettingsStorage, which
 * needs an Android Context. The Context provider is stored at construction but only asked for its
 * value inside get(), so building the factory resolves nothing. Each get() then passes that
 * Context through the static provideService to the module.
 */
package com.galmerex.h.s.d.di;

import android.content.Context;

import com.galmerex.push.channel.NotificationChannelChecker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceProviderFactory implements Factory<NotificationChannelChecker> {
    private final PushSettingsModule module;
    private final Provider<Context> contextProvider;

    public ServiceProviderFactory(PushSettingsModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static ServiceProviderFactory create(PushSettingsModule module, Provider<Context> contextProvider) {
        return new ServiceProviderFactory(module, contextProvider);
    }

    public static NotificationChannelChecker provideService(PushSettingsModule module, Context context) {
        // A null from the module method becomes a NullPointerException carrying this message, not
        // a null injected value.
        return Preconditions.checkNotNull(module.providePushSettingsStorage(context), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public NotificationChannelChecker get() {
        return provideService(module, contextProvider.get());
    }
}

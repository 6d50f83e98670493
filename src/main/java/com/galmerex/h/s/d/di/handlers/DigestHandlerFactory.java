/*
 * Creates a NotificationDataListener through NotificationHandlerModule.provideOrderHandler,
 * feeding it a Context and a ToastDialog. The two providers are kept unresolved until get() runs.
 * get() queries them in that order and routes the results through the static provideDigestHandler,
 * which is the only place the module method is called.
 */
package com.galmerex.h.s.d.di.handlers;

import android.content.Context;

import com.galmerex.notification.ui.ToastDialog;
import com.galmerex.notification.type.NotificationDataListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DigestHandlerFactory implements Factory<NotificationDataListener> {
    private final NotificationHandlerModule module;
    private final Provider<Context> contextProvider;
    private final Provider<ToastDialog> settingsProvider;

    public DigestHandlerFactory(NotificationHandlerModule module, Provider<Context> contextProvider, Provider<ToastDialog> settingsProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
    }

    public static DigestHandlerFactory create(NotificationHandlerModule module, Provider<Context> contextProvider, Provider<ToastDialog> settingsProvider) {
        return new DigestHandlerFactory(module, contextProvider, settingsProvider);
    }

    public static NotificationDataListener provideDigestHandler(NotificationHandlerModule module, Context context, ToastDialog dialog) {
        // Preconditions.checkNotNull rejects a null from provideOrderHandler by throwing a
        // NullPointerException with this message.
        return Preconditions.checkNotNull(module.provideOrderHandler(context, dialog), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public NotificationDataListener get() {
        return provideDigestHandler(module, contextProvider.get(), settingsProvider.get());
    }
}

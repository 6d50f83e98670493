/*
 * Builds a NotificationDataListener by handing a Context and a ToastDialog to
 * NotificationHandlerModule.provideCustomMessageHandler. Nothing is resolved at construction. Each
 * get() pulls the Context, then the ToastDialog, from their providers and routes them through the
 * static provideSyncHandler. provideSyncHandler is the only code here that touches the module
 * method.
 */
package com.galmerex.h.s.d.di.handlers;

import android.content.Context;

import com.galmerex.notification.ui.ToastDialog;
import com.galmerex.notification.type.NotificationDataListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SyncHandlerFactory implements Factory<NotificationDataListener> {
    private final NotificationHandlerModule module;
    private final Provider<Context> contextProvider;
    private final Provider<ToastDialog> settingsProvider;

    public SyncHandlerFactory(NotificationHandlerModule module, Provider<Context> contextProvider, Provider<ToastDialog> settingsProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
    }

    public static SyncHandlerFactory create(NotificationHandlerModule module, Provider<Context> contextProvider, Provider<ToastDialog> settingsProvider) {
        return new SyncHandlerFactory(module, contextProvider, settingsProvider);
    }

    public static NotificationDataListener provideSyncHandler(NotificationHandlerModule module, Context context, ToastDialog dialog) {
        // If provideCustomMessageHandler yields null, this throws a NullPointerException with the
        // given message instead of injecting null.
        return Preconditions.checkNotNull(module.provideCustomMessageHandler(context, dialog), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public NotificationDataListener get() {
        return provideSyncHandler(module, contextProvider.get(), settingsProvider.get());
    }
}

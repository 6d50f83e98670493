/*
 * Builds a NotificationDataListener by passing a Context and a ToastDialog to
 * NotificationHandlerModule.provideOrderStatusHandler. The factory stores only providers and calls
 * both of them on every get(), the Context first and the dialog second. The static
 * provideAlertHandler is the one route into the module, shared by get() and by any caller that
 * already holds both arguments.
 */
package com.galmerex.h.s.d.di.handlers;

import android.content.Context;

import com.galmerex.notification.ui.ToastDialog;
import com.galmerex.notification.type.NotificationDataListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AlertHandlerFactory implements Factory<NotificationDataListener> {
    private final NotificationHandlerModule module;
    private final Provider<Context> contextProvider;
    private final Provider<ToastDialog> settingsProvider;

    public AlertHandlerFactory(NotificationHandlerModule module, Provider<Context> contextProvider, Provider<ToastDialog> settingsProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
    }

    public static AlertHandlerFactory create(NotificationHandlerModule module, Provider<Context> contextProvider, Provider<ToastDialog> settingsProvider) {
        return new AlertHandlerFactory(module, contextProvider, settingsProvider);
    }

    public static NotificationDataListener provideAlertHandler(NotificationHandlerModule module, Context context, ToastDialog dialog) {
        // If the module returns null, Preconditions.checkNotNull throws a NullPointerException
        // with this message.
        return Preconditions.checkNotNull(module.provideOrderStatusHandler(context, dialog), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public NotificationDataListener get() {
        return provideAlertHandler(module, contextProvider.get(), settingsProvider.get());
    }
}

/*
 * Produces a NotificationDataListener by calling
 * NotificationHandlerModule.provideTradeStatusHandler with a Context and a ToastDialog.
 * Construction only records the providers. Each get() asks the Context provider, then the
 * ToastDialog provider, and passes both through the static provideChatHandler. Code that already
 * has both values can use provideChatHandler directly.
 */
package com.galmerex.h.s.d.di.handlers;

import android.content.Context;

import com.galmerex.notification.ui.ToastDialog;
import com.galmerex.notification.type.NotificationDataListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChatHandlerFactory implements Factory<NotificationDataListener> {
    private final NotificationHandlerModule module;
    private final Provider<Context> contextProvider;
    private final Provider<ToastDialog> settingsProvider;

    public ChatHandlerFactory(NotificationHandlerModule module, Provider<Context> contextProvider, Provider<ToastDialog> settingsProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
    }

    public static ChatHandlerFactory create(NotificationHandlerModule module, Provider<Context> contextProvider, Provider<ToastDialog> settingsProvider) {
        return new ChatHandlerFactory(module, contextProvider, settingsProvider);
    }

    public static NotificationDataListener provideChatHandler(NotificationHandlerModule module, Context context, ToastDialog dialog) {
        // A null from provideTradeStatusHandler is turned into a NullPointerException carrying
        // this message, so no null listener is ever injected.
        return Preconditions.checkNotNull(module.provideTradeStatusHandler(context, dialog), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public NotificationDataListener get() {
        return provideChatHandler(module, contextProvider.get(), settingsProvider.get());
    }
}

/*
 * Supplies a NotificationDataListener produced by NotificationHandlerModule.provideAccountHandler
 * from a Context and a ToastDialog. The factory keeps both providers and queries them afresh on
 * each get(), the Context first. It then passes the pair through the static provideTradeHandler,
 * which callers holding both values can also invoke without building a factory.
 */
package com.galmerex.h.s.d.di.handlers;

import android.content.Context;

import com.galmerex.notification.ui.ToastDialog;
import com.galmerex.notification.type.NotificationDataListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TradeHandlerFactory implements Factory<NotificationDataListener> {
    private final NotificationHandlerModule module;
    private final Provider<Context> contextProvider;
    private final Provider<ToastDialog> settingsProvider;

    public TradeHandlerFactory(NotificationHandlerModule module, Provider<Context> contextProvider, Provider<ToastDialog> settingsProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
    }

    public static TradeHandlerFactory create(NotificationHandlerModule module, Provider<Context> contextProvider, Provider<ToastDialog> settingsProvider) {
        return new TradeHandlerFactory(module, contextProvider, settingsProvider);
    }

    public static NotificationDataListener provideTradeHandler(NotificationHandlerModule module, Context context, ToastDialog dialog) {
        // A null from provideAccountHandler is rejected with a NullPointerException carrying this
        // message.
        return Preconditions.checkNotNull(module.provideAccountHandler(context, dialog), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public NotificationDataListener get() {
        return provideTradeHandler(module, contextProvider.get(), settingsProvider.get());
    }
}

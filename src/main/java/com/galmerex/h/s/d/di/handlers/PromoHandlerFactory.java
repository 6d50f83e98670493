/*
 * Creates a NotificationDataListener through NotificationHandlerModule.provideSplitDialogHandler.
 * It differs from the ToastDialog-based handler factories in that its second dependency is a
 * NotificationDialogHandler. Both providers are resolved on every get(), the Context first, and
 * are passed through the static providePromoHandler. That method is the single call site of the
 * module method.
 */
package com.galmerex.h.s.d.di.handlers;

import android.content.Context;

import com.galmerex.notification.ui.NotificationDialogHandler;
import com.galmerex.notification.type.NotificationDataListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PromoHandlerFactory implements Factory<NotificationDataListener> {
    private final NotificationHandlerModule module;
    private final Provider<Context> contextProvider;
    /**
     * Holds the provider of the NotificationDialogHandler that is passed as the module method's
     * second argument.
     */
    private final Provider<NotificationDialogHandler> accountProvider;

    public PromoHandlerFactory(NotificationHandlerModule module, Provider<Context> contextProvider, Provider<NotificationDialogHandler> accountProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.accountProvider = accountProvider;
    }

    public static PromoHandlerFactory create(NotificationHandlerModule module, Provider<Context> contextProvider, Provider<NotificationDialogHandler> accountProvider) {
        return new PromoHandlerFactory(module, contextProvider, accountProvider);
    }

    public static NotificationDataListener providePromoHandler(NotificationHandlerModule module, Context context, NotificationDialogHandler dialogHandler) {
        // A null result from provideSplitDialogHandler becomes a NullPointerException with this
        // message.
        return Preconditions.checkNotNull(module.provideSplitDialogHandler(context, dialogHandler), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public NotificationDataListener get() {
        return providePromoHandler(module, contextProvider.get(), accountProvider.get());
    }
}

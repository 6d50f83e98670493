/*
 * Produces a NotificationDataListener from NotificationHandlerModule.provideBankruptcyHandler. The
 * module method takes a Context and a BankruptcyDialog rather than the ToastDialog used by most
 * sibling factories. get() calls the Context provider and then the BankruptcyDialog provider on
 * every invocation. It hands both values to the static provideReminderHandler, which also serves
 * callers that already hold the arguments.
 */
package com.galmerex.h.s.d.di.handlers;

import android.content.Context;

import com.galmerex.notification.ui.BankruptcyDialog;
import com.galmerex.notification.type.NotificationDataListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReminderHandlerFactory implements Factory<NotificationDataListener> {
    private final NotificationHandlerModule module;
    private final Provider<Context> contextProvider;
    /**
     * Supplies the BankruptcyDialog that is passed as the second argument to
     * provideBankruptcyHandler.
     */
    private final Provider<BankruptcyDialog> settingsProvider;

    public ReminderHandlerFactory(NotificationHandlerModule module, Provider<Context> contextProvider, Provider<BankruptcyDialog> settingsProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
    }

    public static ReminderHandlerFactory create(NotificationHandlerModule module, Provider<Context> contextProvider, Provider<BankruptcyDialog> settingsProvider) {
        return new ReminderHandlerFactory(module, contextProvider, settingsProvider);
    }

    public static NotificationDataListener provideReminderHandler(NotificationHandlerModule module, Context context, BankruptcyDialog dialog) {
        // Preconditions.checkNotNull converts a null from the module into a NullPointerException
        // carrying this message.
        return Preconditions.checkNotNull(module.provideBankruptcyHandler(context, dialog), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public NotificationDataListener get() {
        return provideReminderHandler(module, contextProvider.get(), settingsProvider.get());
    }
}

/*
 * Dagger factory that derives the NotificationsActions from a NotificationsViewModelBase. get()
 * resolves the view model through its provider and passes it, together with the module, to the
 * static provideActions. That method calls the module's provideActions and rejects a null result.
 */
package com.galmerex.notifications.list.adapter;

import com.galmerex.notifications.filter.NotificationsViewModelBase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationsControllerFactory implements Factory<NotificationsViewModelBase.NotificationsActions> {

    private final NotificationsListViewModelProvider module;

    /**
     * Resolved on each get(), so the actions are derived from whatever view model the provider
     * returns for that call.
     */
    private final Provider<NotificationsViewModelBase> repositoryProvider;

    public NotificationsControllerFactory(NotificationsListViewModelProvider module, Provider<NotificationsViewModelBase> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    public static NotificationsControllerFactory create(NotificationsListViewModelProvider module, Provider<NotificationsViewModelBase> repositoryProvider) {
        return new NotificationsControllerFactory(module, repositoryProvider);
    }

    public static NotificationsViewModelBase.NotificationsActions provideActions(NotificationsListViewModelProvider module, NotificationsViewModelBase repository) {
        NotificationsViewModelBase.NotificationsActions actions = module.provideActions(repository);
        // Throws NullPointerException with this message when the module returns null.
        Preconditions.checkNotNull(actions, "Cannot return null from a non-@Nullable @Provides method");
        return actions;
    }

    @Override // javax.inject.Provider
    public NotificationsViewModelBase.NotificationsActions get() {
        return provideActions(this.module, this.repositoryProvider.get());
    }
}

/*
 * Dagger factory that derives the NotificationsListState from a NotificationsViewModelBase. get()
 * resolves the view model, and the static provideListViewModel asks the module's
 * provideListViewModel for the state and rejects null.
 */
package com.galmerex.notifications.list.adapter;

import com.galmerex.notifications.filter.NotificationsViewModelBase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationsProviderFactory implements Factory<NotificationsViewModelBase.NotificationsListState> {

    /**
     * Held directly, so every call from this factory goes through one module instance, while the
     * view model is resolved anew each time.
     */
    private final NotificationsListViewModelProvider module;

    private final Provider<NotificationsViewModelBase> repositoryProvider;

    public NotificationsProviderFactory(NotificationsListViewModelProvider module, Provider<NotificationsViewModelBase> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    public static NotificationsProviderFactory create(NotificationsListViewModelProvider module, Provider<NotificationsViewModelBase> repositoryProvider) {
        return new NotificationsProviderFactory(module, repositoryProvider);
    }

    public static NotificationsViewModelBase.NotificationsListState provideListViewModel(NotificationsListViewModelProvider module, NotificationsViewModelBase repository) {
        NotificationsViewModelBase.NotificationsListState listViewModel = module.provideListViewModel(repository);
        // Throws NullPointerException with this message if the module returns a null state.
        Preconditions.checkNotNull(listViewModel, "Cannot return null from a non-@Nullable @Provides method");
        return listViewModel;
    }

    @Override // javax.inject.Provider
    public NotificationsViewModelBase.NotificationsListState get() {
        return provideListViewModel(this.module, this.repositoryProvider.get());
    }
}

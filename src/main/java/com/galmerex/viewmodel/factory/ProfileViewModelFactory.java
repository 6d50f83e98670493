/*
 * Supplies a ViewModel to Dagger from HomeViewModelModule.createUpdateViewModel, using a
 * NotificationsDataSource. get() resolves that source from its provider and passes it to the
 * static provideViewModel, which rejects a null result.
 */
package com.galmerex.viewmodel.factory;

import androidx.lifecycle.ViewModel;

import com.galmerex.notifications.filter.NotificationsDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileViewModelFactory implements Factory<ViewModel> {
    private final HomeViewModelModule module;
    private final Provider<NotificationsDataSource> dependencyProvider;

    public ProfileViewModelFactory(HomeViewModelModule module, Provider<NotificationsDataSource> dependencyProvider) {
        this.module = module;
        this.dependencyProvider = dependencyProvider;
    }

    public static ProfileViewModelFactory create(HomeViewModelModule module, Provider<NotificationsDataSource> dependencyProvider) {
        return new ProfileViewModelFactory(module, dependencyProvider);
    }

    /**
     * Can be called directly with a resolved NotificationsDataSource.
     */
    public static ViewModel provideViewModel(HomeViewModelModule module, NotificationsDataSource dependency) {
        // checkNotNull throws a NullPointerException with this message on null.
        return Preconditions.checkNotNull(module.createUpdateViewModel(dependency), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ViewModel get() {
        // The data source is requested from the provider on every call.
        return provideViewModel(module, dependencyProvider.get());
    }
}

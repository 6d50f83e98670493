/*
 * Dagger factory for DetailsContentVM.ProfileFields. On each get() it resolves the view model and
 * passes it to ProfileViewModels.getData, which extracts the fields. The static provideCallbacks
 * holds that call plus a non-null check, so injection fails immediately if the module yields null.
 */
package com.galmerex.profile.details.module;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserDetailsPresenterProvider implements Factory<DetailsContentVM.ProfileFields> {
    private final ProfileViewModels module;
    private final Provider<DetailsContentVM> viewControllerProvider;

    public UserDetailsPresenterProvider(ProfileViewModels module, Provider<DetailsContentVM> viewControllerProvider) {
        this.module = module;
        this.viewControllerProvider = viewControllerProvider;
    }

    public static UserDetailsPresenterProvider create(ProfileViewModels module, Provider<DetailsContentVM> viewControllerProvider) {
        return new UserDetailsPresenterProvider(module, viewControllerProvider);
    }

    public static DetailsContentVM.ProfileFields provideCallbacks(ProfileViewModels instance, DetailsContentVM viewModel) {
        DetailsContentVM.ProfileFields data = instance.getData(viewModel);
        // A null from getData makes checkNotNull throw a NullPointerException with this message
        // instead of returning.
        Preconditions.checkNotNull(data, "Cannot return null from a non-@Nullable @Provides method");
        return data;
    }

    @Override
    public DetailsContentVM.ProfileFields get() {
        return provideCallbacks(this.module, this.viewControllerProvider.get());
    }
}

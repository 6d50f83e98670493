/*
 * Dagger factory that supplies an ActionDetails derived from the details view model. get()
 * resolves the DetailsContentVM and calls ProfileViewModels.getNavigator with it. The static
 * provideState adds a null check, so injection fails right away on a null result.
 */
package com.galmerex.profile.details.module;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import com.galmerex.f.a.message.ActionDetails;


import javax.inject.Provider;

public final class UserDetailsStateFactory implements Factory<ActionDetails> {
    private final ProfileViewModels module;
    private final Provider<DetailsContentVM> viewModelProvider;

    public UserDetailsStateFactory(ProfileViewModels module, Provider<DetailsContentVM> viewModelProvider) {
        this.module = module;
        this.viewModelProvider = viewModelProvider;
    }

    public static ActionDetails provideState(ProfileViewModels instance, DetailsContentVM viewModel) {
        ActionDetails navigator = instance.getNavigator(viewModel);
        // A null from getNavigator causes a NullPointerException with this message at this point.
        Preconditions.checkNotNull(navigator, "Cannot return null from a non-@Nullable @Provides method");
        return navigator;
    }

    public static UserDetailsStateFactory create(ProfileViewModels module, Provider<DetailsContentVM> viewModelProvider) {
        return new UserDetailsStateFactory(module, viewModelProvider);
    }

    @Override
    public ActionDetails get() {
        return provideState(this.module, this.viewModelProvider.get());
    }
}

/*
 * Dagger factory that supplies an AddressModel derived from the details view model. get() resolves
 * the DetailsContentVM and hands it to ProfileViewModels.getRouter. The static provideService adds
 * a non-null check, so a null result aborts injection.
 */
package com.galmerex.profile.details.module;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import com.galmerex.f.a.invocation.AddressModel;


import javax.inject.Provider;

public final class UserDetailsServiceFactory implements Factory<AddressModel> {
    private final ProfileViewModels module;
    private final Provider<DetailsContentVM> viewModelProvider;

    public UserDetailsServiceFactory(ProfileViewModels module, Provider<DetailsContentVM> viewModelProvider) {
        this.module = module;
        this.viewModelProvider = viewModelProvider;
    }

    public static AddressModel provideService(ProfileViewModels instance, DetailsContentVM viewModel) {
        AddressModel router = instance.getRouter(viewModel);
        // checkNotNull raises a NullPointerException with this message if getRouter returned null.
        Preconditions.checkNotNull(router, "Cannot return null from a non-@Nullable @Provides method");
        return router;
    }

    public static UserDetailsServiceFactory create(ProfileViewModels module, Provider<DetailsContentVM> viewModelProvider) {
        return new UserDetailsServiceFactory(module, viewModelProvider);
    }

    @Override
    public AddressModel get() {
        return provideService(this.module, this.viewModelProvider.get());
    }
}

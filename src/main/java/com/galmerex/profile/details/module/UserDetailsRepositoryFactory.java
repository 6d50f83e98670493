/*
 * Dagger factory that supplies a DepositRouter taken from the details view model. get() resolves
 * the DetailsContentVM and passes it to ProfileViewModels.getEvents. The static provideRepository
 * wraps that call in a null check so that a missing router fails at injection.
 */
package com.galmerex.profile.details.module;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import com.galmerex.f.a.lifecycle.DepositRouter;


import javax.inject.Provider;

public final class UserDetailsRepositoryFactory implements Factory<DepositRouter> {
    private final ProfileViewModels module;
    private final Provider<DetailsContentVM> viewModelProvider;

    public UserDetailsRepositoryFactory(ProfileViewModels module, Provider<DetailsContentVM> viewModelProvider) {
        this.module = module;
        this.viewModelProvider = viewModelProvider;
    }

    public static DepositRouter provideRepository(ProfileViewModels instance, DetailsContentVM viewModel) {
        DepositRouter events = instance.getEvents(viewModel);
        // When getEvents yields null, this throws a NullPointerException with the given message,
        // and nothing is returned.
        Preconditions.checkNotNull(events, "Cannot return null from a non-@Nullable @Provides method");
        return events;
    }

    public static UserDetailsRepositoryFactory create(ProfileViewModels module, Provider<DetailsContentVM> viewModelProvider) {
        return new UserDetailsRepositoryFactory(module, viewModelProvider);
    }

    @Override
    public DepositRouter get() {
        return provideRepository(this.module, this.viewModelProvider.get());
    }
}

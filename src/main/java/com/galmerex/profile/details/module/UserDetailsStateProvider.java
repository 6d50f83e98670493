/*
 * Dagger factory for DetailsContentVM.ProfileRefresh. Each get() resolves the view model and
 * passes it to ProfileViewModels.getRefresh. The static provideState performs that call and
 * rejects null, so a module returning null breaks injection at this point rather than later.
 */
package com.galmerex.profile.details.module;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserDetailsStateProvider implements Factory<DetailsContentVM.ProfileRefresh> {
    private final ProfileViewModels module;
    private final Provider<DetailsContentVM> viewControllerProvider;

    public UserDetailsStateProvider(ProfileViewModels module, Provider<DetailsContentVM> viewControllerProvider) {
        this.module = module;
        this.viewControllerProvider = viewControllerProvider;
    }

    public static UserDetailsStateProvider create(ProfileViewModels module, Provider<DetailsContentVM> viewControllerProvider) {
        return new UserDetailsStateProvider(module, viewControllerProvider);
    }

    public static DetailsContentVM.ProfileRefresh provideState(ProfileViewModels instance, DetailsContentVM viewModel) {
        DetailsContentVM.ProfileRefresh refresh = instance.getRefresh(viewModel);
        // checkNotNull throws a NullPointerException with this message when getRefresh returns
        // null.
        Preconditions.checkNotNull(refresh, "Cannot return null from a non-@Nullable @Provides method");
        return refresh;
    }

    @Override
    public DetailsContentVM.ProfileRefresh get() {
        return provideState(this.module, this.viewControllerProvider.get());
    }
}

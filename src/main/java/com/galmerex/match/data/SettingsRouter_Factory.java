/*
 * Produces MatchDetailsViewModel.MatchDetailsState by asking the MatchDetailsViewModelFactory
 * module for the observables of a MatchDetailsViewModel. get() resolves the view model from its
 * provider, then calls the static provideSettingsRouter with the module, which rejects a null
 * result.
 */
package com.galmerex.match.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Used by dagger to create instances of {@link MatchDetailsViewModel.MatchDetailsState}.
 */
public final class SettingsRouter_Factory implements Factory<MatchDetailsViewModel.MatchDetailsState> {

    /**
     * The module is kept as a plain reference shared across all calls; only the view model is
     * fetched per request.
     */
    private final MatchDetailsViewModelFactory module;
    private final Provider<MatchDetailsViewModel> viewModelProvider;

    public SettingsRouter_Factory(MatchDetailsViewModelFactory module,
                                  Provider<MatchDetailsViewModel> viewModelProvider) {
        this.module = module;
        this.viewModelProvider = viewModelProvider;
    }

    public static SettingsRouter_Factory create(MatchDetailsViewModelFactory module,
                                                Provider<MatchDetailsViewModel> viewModelProvider) {
        return new SettingsRouter_Factory(module, viewModelProvider);
    }

    public static MatchDetailsViewModel.MatchDetailsState provideSettingsRouter(MatchDetailsViewModelFactory module,
                                                                        MatchDetailsViewModel viewModel) {
        // A null from getObservables becomes a NullPointerException with this message, instead of
        // being handed to whatever requested the state, such as the MatchCentreViewDecorator built
        // in SettingsBinding_Factory.
        return Preconditions.checkNotNull(
                module.getObservables(viewModel),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override public MatchDetailsViewModel.MatchDetailsState get() {
        return provideSettingsRouter(
                module, viewModelProvider.get());
    }
}

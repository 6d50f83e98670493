/*
 * Supplies a MatchDetailsViewModel.Accessor by taking a MatchDetailsViewModel from its provider
 * and handing it to MatchDetailsViewModelProvider.provideAccessor. The view model is fetched anew
 * on each get call, so whether accessors wrap one shared view model depends on how that provider
 * is scoped.
 */
package com.galmerex.match.details.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MatchDetailsModuleFactory implements Factory<MatchDetailsViewModel.Accessor> {

    private final MatchDetailsViewModelProvider viewModelProvider;
    private final Provider<MatchDetailsViewModel> viewModel;

    public MatchDetailsModuleFactory(MatchDetailsViewModelProvider viewModelProvider, Provider<MatchDetailsViewModel> viewModel) {
        this.viewModelProvider = viewModelProvider;
        this.viewModel = viewModel;
    }

    public static MatchDetailsModuleFactory create(MatchDetailsViewModelProvider viewModelProvider, Provider<MatchDetailsViewModel> viewModel) {
        return new MatchDetailsModuleFactory(viewModelProvider, viewModel);
    }

    public static MatchDetailsViewModel.Accessor provideMatchDetailsModule(MatchDetailsViewModelProvider viewModelProvider, MatchDetailsViewModel viewModel) {
        // checkNotNull throws with this message if provideAccessor returns null.
        return Preconditions.checkNotNull(viewModelProvider.provideAccessor(viewModel), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public MatchDetailsViewModel.Accessor get() {
        return provideMatchDetailsModule(viewModelProvider, viewModel.get());
    }
}

/*
 * Exposes the MatchViewModel.MatchOutputs that MatchViewModelProvider.getOutputs derives from a
 * MatchViewModel. The view model is fetched from stateProvider on every get() call. The static
 * provideSubState lets callers supply already-resolved objects instead.
 */
package com.galmerex.match.di.component;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideSubStateFactory implements Factory<MatchViewModel.MatchOutputs> {
    private final MatchViewModelProvider module;
    private final Provider<MatchViewModel> stateProvider;

    public ProvideSubStateFactory(MatchViewModelProvider module, Provider<MatchViewModel> stateProvider) {
        this.module = module;
        this.stateProvider = stateProvider;
    }

    public static ProvideSubStateFactory create(MatchViewModelProvider module, Provider<MatchViewModel> stateProvider) {
        return new ProvideSubStateFactory(module, stateProvider);
    }

    /**
     * A null outputs object from getOutputs raises NullPointerException with the given message
     * instead of being returned.
     */
    public static MatchViewModel.MatchOutputs provideSubState(MatchViewModelProvider matchViewModelProvider, MatchViewModel matchViewModel) {
        MatchViewModel.MatchOutputs outputs = matchViewModelProvider.getOutputs(matchViewModel);
        Preconditions.checkNotNull(outputs, "Cannot return null from a non-@Nullable @Provides method");
        return outputs;
    }

    @Override // javax.inject.Provider
    public MatchViewModel.MatchOutputs get() {
        return provideSubState(this.module, this.stateProvider.get());
    }
}

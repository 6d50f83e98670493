/*
 * Supplies the MatchDetailsViewModel.PageSelectionListener of a view model. Get takes a
 * MatchDetailsViewModel from the provider and hands it, with the module instance, to the static
 * provideTabState, which calls pageSelectionListenerOf. Nothing is cached, so every get call asks
 * the view model provider again.
 */
package com.galmerex.feature.matchDetails.activity.tabs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TabStateProviderFactory implements Factory<MatchDetailsViewModel.PageSelectionListener> {
    private final MatchDetailsViewModelProvider moduleInstance;

    private final Provider<MatchDetailsViewModel> stateProvider;

    public TabStateProviderFactory(
            MatchDetailsViewModelProvider moduleInstance,
            Provider<MatchDetailsViewModel> stateProvider) {
        this.moduleInstance = moduleInstance;
        this.stateProvider = stateProvider;
    }

    @Override
    public MatchDetailsViewModel.PageSelectionListener get() {
        return provideTabState(moduleInstance, stateProvider.get());
    }

    public static TabStateProviderFactory create(
            MatchDetailsViewModelProvider moduleInstance,
            Provider<MatchDetailsViewModel> stateProvider) {
        return new TabStateProviderFactory(moduleInstance, stateProvider);
    }

    public static MatchDetailsViewModel.PageSelectionListener provideTabState(
            MatchDetailsViewModelProvider moduleInstance, MatchDetailsViewModel presenter) {
        // A null from pageSelectionListenerOf makes checkNotNull throw a NullPointerException
        // carrying this message instead of being returned.
        return Preconditions.checkNotNull(moduleInstance.pageSelectionListenerOf(presenter), "Cannot return null from a non-@Nullable @Provides method");
    }
}

package com.galmerex.feature.matchDetails.activity.tabs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Exposes the tabs view model's PageSelectionListener through the module method
 * pageSelectionListenerOf.
 */
public final class TabStateProviderFactory implements Factory<MatchTabsViewModel.PageSelectionListener> {
    private final MatchTabsViewModelProvider moduleInstance;

    private final Provider<MatchTabsViewModel> stateProvider;

    public TabStateProviderFactory(
            MatchTabsViewModelProvider moduleInstance,
            Provider<MatchTabsViewModel> stateProvider) {
        this.moduleInstance = moduleInstance;
        this.stateProvider = stateProvider;
    }

    @Override
    public MatchTabsViewModel.PageSelectionListener get() {
        // Each call resolves the view model again from stateProvider.
        return provideTabState(moduleInstance, stateProvider.get());
    }

    public static TabStateProviderFactory create(
            MatchTabsViewModelProvider moduleInstance,
            Provider<MatchTabsViewModel> stateProvider) {
        return new TabStateProviderFactory(moduleInstance, stateProvider);
    }

    public static MatchTabsViewModel.PageSelectionListener provideTabState(
            MatchTabsViewModelProvider moduleInstance, MatchTabsViewModel presenter) {
        // A null listener from the module throws NullPointerException at injection time.
        return Preconditions.checkNotNull(moduleInstance.pageSelectionListenerOf(presenter), "Cannot return null from a non-@Nullable @Provides method");
    }
}

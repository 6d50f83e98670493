package com.galmerex.feature.matchDetails.activity.tabs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Exposes the tabs view model's ItemsProvider through the module method itemsProviderOf.
 */
public final class TabPresenterProviderFactory implements Factory<MatchTabsViewModel.ItemsProvider> {
    private final MatchTabsViewModelProvider moduleInstance;

    private final Provider<MatchTabsViewModel> presenterProvider;

    public TabPresenterProviderFactory(
            MatchTabsViewModelProvider moduleInstance,
            Provider<MatchTabsViewModel> presenterProvider) {
        this.moduleInstance = moduleInstance;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public MatchTabsViewModel.ItemsProvider get() {
        // A view model is resolved from presenterProvider on each call; its scope decides whether
        // it is shared.
        return provideTabPresenter(moduleInstance, presenterProvider.get());
    }

    public static TabPresenterProviderFactory create(
            MatchTabsViewModelProvider moduleInstance,
            Provider<MatchTabsViewModel> presenterProvider) {
        return new TabPresenterProviderFactory(moduleInstance, presenterProvider);
    }

    public static MatchTabsViewModel.ItemsProvider provideTabPresenter(
            MatchTabsViewModelProvider moduleInstance, MatchTabsViewModel presenter) {
        // Module returning null fails fast here because the binding is non-nullable.
        return Preconditions.checkNotNull(moduleInstance.itemsProviderOf(presenter), "Cannot return null from a non-@Nullable @Provides method");
    }
}

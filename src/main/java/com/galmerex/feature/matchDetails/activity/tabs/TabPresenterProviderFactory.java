/*
 * Supplies the MatchDetailsViewModel.ItemsProvider of a view model by passing the provider's
 * MatchDetailsViewModel to the module's itemsProviderOf. Get routes through the static
 * provideTabPresenter, which can also be called directly when a view model is already in hand. A
 * null from the module is rejected rather than passed on.
 */
package com.galmerex.feature.matchDetails.activity.tabs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TabPresenterProviderFactory implements Factory<MatchDetailsViewModel.ItemsProvider> {
    private final MatchDetailsViewModelProvider moduleInstance;

    private final Provider<MatchDetailsViewModel> presenterProvider;

    public TabPresenterProviderFactory(
            MatchDetailsViewModelProvider moduleInstance,
            Provider<MatchDetailsViewModel> presenterProvider) {
        this.moduleInstance = moduleInstance;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public MatchDetailsViewModel.ItemsProvider get() {
        return provideTabPresenter(moduleInstance, presenterProvider.get());
    }

    public static TabPresenterProviderFactory create(
            MatchDetailsViewModelProvider moduleInstance,
            Provider<MatchDetailsViewModel> presenterProvider) {
        return new TabPresenterProviderFactory(moduleInstance, presenterProvider);
    }

    public static MatchDetailsViewModel.ItemsProvider provideTabPresenter(
            MatchDetailsViewModelProvider moduleInstance, MatchDetailsViewModel presenter) {
        // checkNotNull throws a NullPointerException with this message if itemsProviderOf returns
        // null. The failure therefore surfaces at provision time instead of inside a consumer such
        // as TabsDecorator.
        return Preconditions.checkNotNull(moduleInstance.itemsProviderOf(presenter), "Cannot return null from a non-@Nullable @Provides method");
    }
}

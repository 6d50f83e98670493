/*
 * Supplies SelfExclusionViewModel.PeriodEvents by passing the SelfExclusionViewModel from its
 * provider to the module's provideEvents. Like the sibling factories here, it depends on the view
 * model being resolvable first.
 */
package com.galmerex.selfexclusion.definite.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExclusionPeriodNavigationFactory implements Factory<SelfExclusionViewModel.PeriodEvents> {
    private final SelfExclusionViewModelModule module;
    private final Provider<SelfExclusionViewModel> periodViewModelProvider;

    public ExclusionPeriodNavigationFactory(SelfExclusionViewModelModule module,
                                            Provider<SelfExclusionViewModel> periodViewModelProvider) {
        this.module = module;
        this.periodViewModelProvider = periodViewModelProvider;
    }

    /**
     * Static creation method matching the constructor.
     */
    public static ExclusionPeriodNavigationFactory create(SelfExclusionViewModelModule module,
                                                          Provider<SelfExclusionViewModel> periodViewModelProvider) {
        return new ExclusionPeriodNavigationFactory(module, periodViewModelProvider);
    }

    public static SelfExclusionViewModel.PeriodEvents provideNavigation(SelfExclusionViewModelModule module,
                                                 SelfExclusionViewModel periodViewModel) {
        // If provideEvents returns null, checkNotNull throws a NullPointerException with this
        // message rather than return null.
        return Preconditions.checkNotNull(module.provideEvents(periodViewModel), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public SelfExclusionViewModel.PeriodEvents get() {
        // The view model is fetched again on every call before the module is asked.
        return provideNavigation(module, periodViewModelProvider.get());
    }
}

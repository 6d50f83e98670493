/*
 * Supplies SelfExclusionViewModel.PeriodActions by passing the SelfExclusionViewModel from its
 * provider to the module's providePresenter. Resolving it thus depends on resolving the view model
 * first.
 */
package com.galmerex.selfexclusion.definite.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExclusionPeriodFooterFactory implements Factory<SelfExclusionViewModel.PeriodActions> {
    private final SelfExclusionViewModelModule module;
    private final Provider<SelfExclusionViewModel> periodViewModelProvider;

    public ExclusionPeriodFooterFactory(SelfExclusionViewModelModule module,
                                        Provider<SelfExclusionViewModel> periodViewModelProvider) {
        this.module = module;
        this.periodViewModelProvider = periodViewModelProvider;
    }

    /**
     * Static creation method matching the constructor.
     */
    public static ExclusionPeriodFooterFactory create(SelfExclusionViewModelModule module,
                                                      Provider<SelfExclusionViewModel> periodViewModelProvider) {
        return new ExclusionPeriodFooterFactory(module, periodViewModelProvider);
    }

    public static SelfExclusionViewModel.PeriodActions provideFooter(SelfExclusionViewModelModule module,
                                              SelfExclusionViewModel periodViewModel) {
        // If providePresenter returns null, checkNotNull throws a NullPointerException with this
        // message instead of passing null on.
        return Preconditions.checkNotNull(module.providePresenter(periodViewModel),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public SelfExclusionViewModel.PeriodActions get() {
        // Each call fetches the view model again before asking the module.
        return provideFooter(module, periodViewModelProvider.get());
    }
}

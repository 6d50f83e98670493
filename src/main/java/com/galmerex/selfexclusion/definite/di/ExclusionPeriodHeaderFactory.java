/*
 * Supplies SelfExclusionViewModel.PeriodOptions by passing the SelfExclusionViewModel from its
 * provider to the module's provideOptions. The view model has to be resolved before this binding
 * can be.
 */
package com.galmerex.selfexclusion.definite.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExclusionPeriodHeaderFactory implements Factory<SelfExclusionViewModel.PeriodOptions> {
    private final SelfExclusionViewModelModule module;
    private final Provider<SelfExclusionViewModel> periodViewModelProvider;

    public ExclusionPeriodHeaderFactory(SelfExclusionViewModelModule module,
                                        Provider<SelfExclusionViewModel> periodViewModelProvider) {
        this.module = module;
        this.periodViewModelProvider = periodViewModelProvider;
    }

    /**
     * Static creation method matching the constructor.
     */
    public static ExclusionPeriodHeaderFactory create(SelfExclusionViewModelModule module,
                                                      Provider<SelfExclusionViewModel> periodViewModelProvider) {
        return new ExclusionPeriodHeaderFactory(module, periodViewModelProvider);
    }

    public static SelfExclusionViewModel.PeriodOptions provideHeader(SelfExclusionViewModelModule module,
                                              SelfExclusionViewModel periodViewModel) {
        // A null from provideOptions makes checkNotNull throw a NullPointerException carrying this
        // message.
        return Preconditions.checkNotNull(module.provideOptions(periodViewModel),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public SelfExclusionViewModel.PeriodOptions get() {
        // The view model is taken from its provider anew on each call.
        return provideHeader(module, periodViewModelProvider.get());
    }
}

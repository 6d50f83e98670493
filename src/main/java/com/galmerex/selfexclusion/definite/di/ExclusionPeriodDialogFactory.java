/*
 * Supplies SelfExclusionViewModel.PeriodDialogs by handing the SelfExclusionViewModel from its
 * provider to the module's provideDialogs. Resolving it therefore resolves the view model first,
 * with all the inputs ExclusionPeriodViewModelFactory needs.
 */
package com.galmerex.selfexclusion.definite.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExclusionPeriodDialogFactory implements Factory<SelfExclusionViewModel.PeriodDialogs> {
    private final SelfExclusionViewModelModule module;
    private final Provider<SelfExclusionViewModel> periodViewModelProvider;

    public ExclusionPeriodDialogFactory(SelfExclusionViewModelModule module,
                                        Provider<SelfExclusionViewModel> periodViewModelProvider) {
        this.module = module;
        this.periodViewModelProvider = periodViewModelProvider;
    }

    /**
     * Static creation method matching the constructor.
     */
    public static ExclusionPeriodDialogFactory create(SelfExclusionViewModelModule module,
                                                      Provider<SelfExclusionViewModel> periodViewModelProvider) {
        return new ExclusionPeriodDialogFactory(module, periodViewModelProvider);
    }

    public static SelfExclusionViewModel.PeriodDialogs provideDialog(SelfExclusionViewModelModule module,
                                              SelfExclusionViewModel periodViewModel) {
        // A null from provideDialogs makes checkNotNull throw a NullPointerException with this
        // message rather than return null.
        return Preconditions.checkNotNull(module.provideDialogs(periodViewModel),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public SelfExclusionViewModel.PeriodDialogs get() {
        // The view model is pulled from its provider on every call.
        return provideDialog(module, periodViewModelProvider.get());
    }
}

/*
 * Supplies an AddressModel by passing the SelfExclusionViewModel from its provider to the module's
 * providePostingCallbackFactory. The view model has to be resolved before this binding can be, as
 * with the other factories in this package.
 */
package com.galmerex.selfexclusion.definite.di;

import com.galmerex.f.a.invocation.AddressModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExclusionTrackerFactory implements Factory<AddressModel> {
    private final SelfExclusionViewModelModule module;
    private final Provider<SelfExclusionViewModel> periodViewModelProvider;

    public ExclusionTrackerFactory(SelfExclusionViewModelModule module,
                                   Provider<SelfExclusionViewModel> periodViewModelProvider) {
        this.module = module;
        this.periodViewModelProvider = periodViewModelProvider;
    }

    public static AddressModel provideTracker(SelfExclusionViewModelModule module,
                                              SelfExclusionViewModel periodViewModel) {
        // checkNotNull throws a NullPointerException with this message if
        // providePostingCallbackFactory returns null, so no null is handed on.
        return Preconditions.checkNotNull(module.providePostingCallbackFactory(periodViewModel),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static creation method matching the constructor.
     */
    public static ExclusionTrackerFactory create(SelfExclusionViewModelModule module,
                                                 Provider<SelfExclusionViewModel> periodViewModelProvider) {
        return new ExclusionTrackerFactory(module, periodViewModelProvider);
    }

    @Override
    public AddressModel get() {
        // The view model is fetched from its provider again on each call.
        return provideTracker(module, periodViewModelProvider.get());
    }
}

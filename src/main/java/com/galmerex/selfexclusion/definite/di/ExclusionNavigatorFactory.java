/*
 * Supplies an ActionDetails by passing the SelfExclusionViewModel from its provider to the
 * module's provideErrorDialogs. Resolving this binding therefore first resolves the view model and
 * everything ExclusionPeriodViewModelFactory needs for it.
 */
package com.galmerex.selfexclusion.definite.di;

import com.galmerex.f.a.message.ActionDetails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExclusionNavigatorFactory implements Factory<ActionDetails> {
    private final SelfExclusionViewModelModule module;
    private final Provider<SelfExclusionViewModel> periodViewModelProvider;

    public ExclusionNavigatorFactory(SelfExclusionViewModelModule module,
                                     Provider<SelfExclusionViewModel> periodViewModelProvider) {
        this.module = module;
        this.periodViewModelProvider = periodViewModelProvider;
    }

    /**
     * A null from provideErrorDialogs makes checkNotNull throw a NullPointerException carrying
     * this message instead of handing null to the caller.
     */
    public static ActionDetails provideNavigator(SelfExclusionViewModelModule module,
                                                 SelfExclusionViewModel periodViewModel) {
        return Preconditions.checkNotNull(module.provideErrorDialogs(periodViewModel), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static creation method matching the constructor.
     */
    public static ExclusionNavigatorFactory create(SelfExclusionViewModelModule module,
                                                   Provider<SelfExclusionViewModel> periodViewModelProvider) {
        return new ExclusionNavigatorFactory(module, periodViewModelProvider);
    }

    @Override
    public ActionDetails get() {
        // The view model is fetched on every call, so the module sees whatever instance its
        // provider currently returns.
        return provideNavigator(module, periodViewModelProvider.get());
    }
}

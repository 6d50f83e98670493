/*
 * Supplies a second ActionDetails binding, this one from the module's provideDialogCallbacks,
 * using the SelfExclusionViewModel drawn from its provider. It differs from
 * ExclusionNavigatorFactory only in which module method it calls.
 */
package com.galmerex.selfexclusion.definite.di;

import com.galmerex.f.a.message.ActionDetails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExclusionNavigatorFactoryAlt implements Factory<ActionDetails> {
    private final SelfExclusionViewModelModule module;
    private final Provider<SelfExclusionViewModel> periodViewModelProvider;

    public ExclusionNavigatorFactoryAlt(SelfExclusionViewModelModule module,
                                        Provider<SelfExclusionViewModel> periodViewModelProvider) {
        this.module = module;
        this.periodViewModelProvider = periodViewModelProvider;
    }

    public static ActionDetails provideAlternateNavigator(SelfExclusionViewModelModule module,
                                                          SelfExclusionViewModel periodViewModel) {
        // checkNotNull throws a NullPointerException with this message if provideDialogCallbacks
        // returns null, so the binding never yields null.
        return Preconditions.checkNotNull(module.provideDialogCallbacks(periodViewModel),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static creation method matching the constructor.
     */
    public static ExclusionNavigatorFactoryAlt create(SelfExclusionViewModelModule module,
                                                      Provider<SelfExclusionViewModel> periodViewModelProvider) {
        return new ExclusionNavigatorFactoryAlt(module, periodViewModelProvider);
    }

    @Override
    public ActionDetails get() {
        // Each call fetches the view model again and asks the module anew.
        return provideAlternateNavigator(module, periodViewModelProvider.get());
    }
}

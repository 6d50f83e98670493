/*
 * Supplies a ViewModel to Dagger from MatchViewModelModule.createMatchTradingViewModel, which
 * receives a MatchPriceProvider and SuspensionMessages. get() resolves both providers and
 * delegates to the static provideViewModel, which turns a null module result into an exception.
 */
package com.galmerex.viewmodel.factory;

import androidx.lifecycle.ViewModel;

import com.galmerex.matches.MatchPriceProvider;
import com.galmerex.di.trading.SuspensionMessages;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountSettingsViewModelFactory implements Factory<ViewModel> {
    private final MatchViewModelModule module;
    private final Provider<MatchPriceProvider> firstProvider;
    private final Provider<SuspensionMessages> secondProvider;

    public AccountSettingsViewModelFactory(MatchViewModelModule module, Provider<MatchPriceProvider> firstProvider, Provider<SuspensionMessages> secondProvider) {
        this.module = module;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    public static AccountSettingsViewModelFactory create(MatchViewModelModule module, Provider<MatchPriceProvider> firstProvider, Provider<SuspensionMessages> secondProvider) {
        return new AccountSettingsViewModelFactory(module, firstProvider, secondProvider);
    }

    /**
     * Can be called directly with already-resolved dependencies. Despite their names, these
     * parameters hold the resolved MatchPriceProvider and SuspensionMessages objects, not Provider
     * wrappers.
     */
    public static ViewModel provideViewModel(MatchViewModelModule module, MatchPriceProvider firstProvider, SuspensionMessages secondProvider) {
        // A null from createMatchTradingViewModel becomes a NullPointerException with this
        // message.
        return Preconditions.checkNotNull(module.createMatchTradingViewModel(firstProvider, secondProvider), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ViewModel get() {
        // Java evaluates arguments left to right, so the MatchPriceProvider is resolved before
        // SuspensionMessages on every call.
        return provideViewModel(module, firstProvider.get(), secondProvider.get());
    }
}

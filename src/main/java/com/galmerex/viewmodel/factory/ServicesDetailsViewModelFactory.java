/*
 * Supplies a ViewModel to Dagger from ViewModelModule2.provideWalletViewModel, given a
 * WalletBalanceRepository. get() resolves the repository and delegates to the static
 * provideViewModel, whose null check turns a null module result into an exception.
 */
package com.galmerex.viewmodel.factory;

import androidx.lifecycle.ViewModel;

import com.galmerex.presentation.di.screen.WalletBalanceRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServicesDetailsViewModelFactory implements Factory<ViewModel> {
    private final ViewModelModule2 module;
    private final Provider<WalletBalanceRepository> dependencyProvider;

    public ServicesDetailsViewModelFactory(ViewModelModule2 module, Provider<WalletBalanceRepository> dependencyProvider) {
        this.module = module;
        this.dependencyProvider = dependencyProvider;
    }

    public static ServicesDetailsViewModelFactory create(ViewModelModule2 module, Provider<WalletBalanceRepository> dependencyProvider) {
        return new ServicesDetailsViewModelFactory(module, dependencyProvider);
    }

    /**
     * Can be invoked with an already-resolved repository, which skips the provider.
     */
    public static ViewModel provideViewModel(ViewModelModule2 module, WalletBalanceRepository dependency) {
        return Preconditions.checkNotNull(module.provideWalletViewModel(dependency), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ViewModel get() {
        // The provider is asked again on each call, and this class keeps no ViewModel.
        return provideViewModel(module, dependencyProvider.get());
    }
}

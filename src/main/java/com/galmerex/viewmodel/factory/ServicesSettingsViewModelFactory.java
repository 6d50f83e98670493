/*
 * Supplies a ViewModel to Dagger from ViewModelModule2.provideCompletedListViewModel, given a
 * TransactionQueryProvider and an ErrorHandler. get() resolves both providers and passes them to
 * the static provideViewModel, which rejects a null module result.
 */
package com.galmerex.viewmodel.factory;

import androidx.lifecycle.ViewModel;

import com.galmerex.di.response.ErrorHandler;
import com.galmerex.h.f0.b.b.store.TransactionQueryProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServicesSettingsViewModelFactory implements Factory<ViewModel> {
    private final ViewModelModule2 module;
    /**
     * A javax.inject Provider wrapping a TransactionQueryProvider, whose get() yields the
     * TransactionQueryProvider instance passed to the module.
     */
    private final Provider<TransactionQueryProvider> firstProvider;
    private final Provider<ErrorHandler> secondProvider;

    public ServicesSettingsViewModelFactory(ViewModelModule2 module, Provider<TransactionQueryProvider> firstProvider, Provider<ErrorHandler> secondProvider) {
        this.module = module;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    public static ServicesSettingsViewModelFactory create(ViewModelModule2 module, Provider<TransactionQueryProvider> firstProvider, Provider<ErrorHandler> secondProvider) {
        return new ServicesSettingsViewModelFactory(module, firstProvider, secondProvider);
    }

    public static ViewModel provideViewModel(ViewModelModule2 module, TransactionQueryProvider firstProvider, ErrorHandler secondProvider) {
        // checkNotNull throws with this message if provideCompletedListViewModel returns null.
        return Preconditions.checkNotNull(module.provideCompletedListViewModel(firstProvider, secondProvider), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ViewModel get() {
        // TransactionQueryProvider is resolved before ErrorHandler, in argument order.
        return provideViewModel(module, firstProvider.get(), secondProvider.get());
    }
}

/*
 * Supplies a ViewModel to Dagger from ViewModelModule2.provideItemListViewModel, built from four
 * collaborators: a PaymentMethodLoader, a PaymentMethodRemover, a PaymentMethodListFactory and an
 * ErrorHandler. The constructor and create only store the module and providers. get() resolves the
 * four providers and delegates to the static provideViewModel, which throws if the module returns
 * null.
 */
package com.galmerex.viewmodel.factory;

import androidx.lifecycle.ViewModel;

import com.galmerex.depositmethod.presentation.di.PaymentMethodLoader;
import com.galmerex.depositmethod.repository.PaymentMethodRemover;
import com.galmerex.di.response.ErrorHandler;
import com.galmerex.paymentOperation.mapping.PaymentMethodListFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServicesViewModelFactory implements Factory<ViewModel> {
    private final ViewModelModule2 module;
    /**
     * The four provider fields map in order to the four parameters of provideItemListViewModel.
     */
    private final Provider<PaymentMethodLoader> firstProvider;
    private final Provider<PaymentMethodRemover> secondProvider;
    private final Provider<PaymentMethodListFactory> thirdProvider;
    private final Provider<ErrorHandler> fourthProvider;

    public ServicesViewModelFactory(ViewModelModule2 module, Provider<PaymentMethodLoader> firstProvider, Provider<PaymentMethodRemover> secondProvider, Provider<PaymentMethodListFactory> thirdProvider, Provider<ErrorHandler> fourthProvider) {
        this.module = module;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
    }

    public static ServicesViewModelFactory create(ViewModelModule2 module, Provider<PaymentMethodLoader> firstProvider, Provider<PaymentMethodRemover> secondProvider, Provider<PaymentMethodListFactory> thirdProvider, Provider<ErrorHandler> fourthProvider) {
        return new ServicesViewModelFactory(module, firstProvider, secondProvider, thirdProvider, fourthProvider);
    }

    /**
     * Can be called with resolved instances. The distinct parameter types keep the arguments from
     * being passed in the wrong slots.
     */
    public static ViewModel provideViewModel(ViewModelModule2 module, PaymentMethodLoader firstProvider, PaymentMethodRemover secondProvider, PaymentMethodListFactory thirdProvider, ErrorHandler fourthProvider) {
        // A null from provideItemListViewModel surfaces as a NullPointerException with this
        // message.
        return Preconditions.checkNotNull(module.provideItemListViewModel(firstProvider, secondProvider, thirdProvider, fourthProvider), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ViewModel get() {
        // The loader, remover, list factory and error handler are resolved in that order on every
        // call.
        return provideViewModel(module, firstProvider.get(), secondProvider.get(), thirdProvider.get(), fourthProvider.get());
    }
}

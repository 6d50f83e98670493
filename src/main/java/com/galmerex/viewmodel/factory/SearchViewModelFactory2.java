/*
 * Dagger factory that gathers a CreditCardVerifier, a CreditCardConfig and an ErrorHandler from
 * providers and passes them to ViewModelModule2.provideInteractorViewModel to obtain a ViewModel.
 * The providers are queried on every get() call, so no dependency is cached in this class.
 */
package com.galmerex.viewmodel.factory;

import androidx.lifecycle.ViewModel;

import com.galmerex.addCreditCard.provider.CreditCardConfig;
import com.galmerex.addCreditCard.provider.CreditCardVerifier;
import com.galmerex.di.response.ErrorHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchViewModelFactory2 implements Factory<ViewModel> {
  private final ViewModelModule2 module;

  private final Provider<CreditCardVerifier> providerB;

  private final Provider<CreditCardConfig> providerC;

  private final Provider<ErrorHandler> providerD;

  public SearchViewModelFactory2(ViewModelModule2 module, Provider<CreditCardVerifier> providerB,
      Provider<CreditCardConfig> providerC, Provider<ErrorHandler> providerD) {
    this.module = module;
    this.providerB = providerB;
    this.providerC = providerC;
    this.providerD = providerD;
  }

  public static SearchViewModelFactory2 create(ViewModelModule2 module,
      Provider<CreditCardVerifier> providerB, Provider<CreditCardConfig> providerC,
      Provider<ErrorHandler> providerD) {
    return new SearchViewModelFactory2(module, providerB, providerC, providerD);
  }

  public static ViewModel provideViewModel(ViewModelModule2 instance, CreditCardVerifier b,
      CreditCardConfig c, ErrorHandler d) {
    // A null from the module makes checkNotNull throw a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideInteractorViewModel(b, c, d), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ViewModel get() {
    // Java evaluates arguments left to right, so the providers are queried in the order verifier,
    // config, error handler.
    return provideViewModel(module, providerB.get(), providerC.get(), providerD.get());
  }
}

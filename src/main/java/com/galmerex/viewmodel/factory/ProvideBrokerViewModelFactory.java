/*
 * Builds a ViewModel through ViewModelModule2.provideDetailViewModel$galmerex_app from four
 * dependencies: a DepositUseCase, a DepositRepository, a PaymentMethodListFactory and an
 * ErrorHandler. Each dependency sits behind its own Provider. get() resolves all four on every
 * call and forwards them, with the stored module, to the static provide. The static provide
 * performs the null check on the result. create and the constructor are equivalent ways to wire
 * the factory.
 */
package com.galmerex.viewmodel.factory;

import androidx.lifecycle.ViewModel;
import com.galmerex.di.response.ErrorHandler;
import com.galmerex.deposit.usecase.DepositRepository;
import com.galmerex.deposit.usecase.DepositUseCase;
import com.galmerex.paymentOperation.mapping.PaymentMethodListFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideBrokerViewModelFactory implements Factory<ViewModel> {
  private final ViewModelModule2 module;

  private final Provider<DepositUseCase> firstProvider;

  private final Provider<DepositRepository> secondProvider;

  private final Provider<PaymentMethodListFactory> thirdProvider;

  private final Provider<ErrorHandler> fourthProvider;

  /**
   * The parameter order here must match the order provide expects, because get() passes the
   * providers' values positionally.
   */
  public ProvideBrokerViewModelFactory(ViewModelModule2 module,
      Provider<DepositUseCase> firstProvider, Provider<DepositRepository> secondProvider,
      Provider<PaymentMethodListFactory> thirdProvider,
      Provider<ErrorHandler> fourthProvider) {
    this.module = module;
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
    this.fourthProvider = fourthProvider;
  }

  @Override
  public ViewModel get() {
    // Java evaluates arguments left to right, so the DepositUseCase provider is queried first and
    // the ErrorHandler provider last. If one of them throws, none of the later providers is
    // called, and the module method is not called either.
    return provide(module, firstProvider.get(), secondProvider.get(), thirdProvider.get(), fourthProvider.get());
  }

  public static ProvideBrokerViewModelFactory create(ViewModelModule2 module,
      Provider<DepositUseCase> firstProvider, Provider<DepositRepository> secondProvider,
      Provider<PaymentMethodListFactory> thirdProvider,
      Provider<ErrorHandler> fourthProvider) {
    return new ProvideBrokerViewModelFactory(module, firstProvider, secondProvider, thirdProvider, fourthProvider);
  }

  public static ViewModel provide(ViewModelModule2 module, DepositUseCase depositUseCase,
      DepositRepository depositRepository, PaymentMethodListFactory paymentMethodListFactory,
      ErrorHandler errorHandler) {
    // A null return from the module method becomes a NullPointerException with this message, so a
    // non-null ViewModel is the only possible result.
    return Preconditions.checkNotNull(module.provideDetailViewModel$galmerex_app(depositUseCase, depositRepository, paymentMethodListFactory, errorHandler), "Cannot return null from a non-@Nullable @Provides method");
  }
}

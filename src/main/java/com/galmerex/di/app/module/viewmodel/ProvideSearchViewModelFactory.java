/*
 * Builds a ViewModel by calling ViewModelModule2.provideWithdrawNewViewModel with a
 * ForcedWithdrawInteractor, a WithdrawNewRepository, a PaymentMethodListFactory and an
 * ErrorHandler. The four arrive as providers stored at construction. get() resolves them in that
 * order and passes them, with the module, to the static provide(), which performs the module call
 * and converts a null result into a NullPointerException.
 */
package com.galmerex.di.app.module.viewmodel;

import com.galmerex.viewmodel.factory.ViewModelModule2;
import androidx.lifecycle.ViewModel;

import com.galmerex.di.response.ErrorHandler;
import com.galmerex.withdraw.content.wallet.WithdrawNewRepository;
import com.galmerex.wallet.forcedwithdraw.ForcedWithdrawInteractor;
import com.galmerex.paymentOperation.mapping.PaymentMethodListFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the search ViewModel from ViewModelModule2 using four dependencies. Nothing is
 * cached, so every get() builds a new ViewModel from freshly resolved inputs.
 */
public final class ProvideSearchViewModelFactory implements Factory<ViewModel> {
  private final ViewModelModule2 module;
  private final Provider<ForcedWithdrawInteractor> forcedWithdrawInteractorProvider;
  private final Provider<WithdrawNewRepository> withdrawNewRepositoryProvider;
  private final Provider<PaymentMethodListFactory> paymentMethodListFactoryProvider;
  /**
   * None of the four providers is called before get(); constructing the factory only stores them.
   */
  private final Provider<ErrorHandler> errorHandlerProvider;

  public ProvideSearchViewModelFactory(ViewModelModule2 module, Provider<ForcedWithdrawInteractor> forcedWithdrawInteractorProvider,
      Provider<WithdrawNewRepository> withdrawNewRepositoryProvider, Provider<PaymentMethodListFactory> paymentMethodListFactoryProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    this.module = module;
    this.forcedWithdrawInteractorProvider = forcedWithdrawInteractorProvider;
    this.withdrawNewRepositoryProvider = withdrawNewRepositoryProvider;
    this.paymentMethodListFactoryProvider = paymentMethodListFactoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static ProvideSearchViewModelFactory create(ViewModelModule2 module,
      Provider<ForcedWithdrawInteractor> forcedWithdrawInteractorProvider, Provider<WithdrawNewRepository> withdrawNewRepositoryProvider,
      Provider<PaymentMethodListFactory> paymentMethodListFactoryProvider, Provider<ErrorHandler> errorHandlerProvider) {
    return new ProvideSearchViewModelFactory(module, forcedWithdrawInteractorProvider, withdrawNewRepositoryProvider, paymentMethodListFactoryProvider, errorHandlerProvider);
  }

  /**
   * Accepts the four resolved dependencies in the parameter order of provideWithdrawNewViewModel:
   * interactor, repository, list factory, error handler.
   */
  public static ViewModel provide(ViewModelModule2 module, ForcedWithdrawInteractor forcedWithdrawInteractor,
      WithdrawNewRepository withdrawNewRepository, PaymentMethodListFactory paymentMethodListFactory, ErrorHandler errorHandler) {
    // The module method used is provideWithdrawNewViewModel; this factory adds nothing to its
    // result beyond the null check below.
    ViewModel viewmodel = module.provideWithdrawNewViewModel(forcedWithdrawInteractor, withdrawNewRepository, paymentMethodListFactory, errorHandler);
    // A null from the module fails here with this message.
    Preconditions.checkNotNull(viewmodel, "Cannot return null from a non-@Nullable @Provides method");
    return (ViewModel) viewmodel;
  }

  @Override
  public ViewModel get() {
    // Arguments are evaluated left to right, so the interactor is resolved first and the error
    // handler last; if the third provider throws, the error handler provider is never called. Two
    // successful get() calls therefore make eight provider calls and two module calls.
    return provide(module, forcedWithdrawInteractorProvider.get(), withdrawNewRepositoryProvider.get(), paymentMethodListFactoryProvider.get(), errorHandlerProvider.get());
  }
}

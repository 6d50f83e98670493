/*
 * Produces a ViewModel for Dagger from a TeamDataRepository, an ErrorHandler and an OrderPlacer,
 * passed in that order to OrderViewModelModule.createSportsViewModel. get() fetches all three from
 * their providers on every call and hands them to the static provideViewModel, which performs the
 * module call and the null check.
 */
package com.galmerex.viewmodel.factory;

import androidx.lifecycle.ViewModel;

import com.galmerex.di.response.ErrorHandler;
import com.galmerex.order.confirm.TeamDataRepository;
import com.galmerex.order.confirm.view.OrderPlacer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WithdrawViewModelFactory implements Factory<ViewModel> {
  private final OrderViewModelModule module;

  /**
   * Supplies the TeamDataRepository, passed first.
   */
  private final Provider<TeamDataRepository> withdrawPresenterProvider;

  /**
   * Supplies the ErrorHandler, passed second.
   */
  private final Provider<ErrorHandler> withdrawInteractorProvider;

  /**
   * Supplies the OrderPlacer, passed third.
   */
  private final Provider<OrderPlacer> withdrawConfigProvider;

  public WithdrawViewModelFactory(OrderViewModelModule module,
      Provider<TeamDataRepository> withdrawPresenterProvider,
      Provider<ErrorHandler> withdrawInteractorProvider,
      Provider<OrderPlacer> withdrawConfigProvider) {
    this.module = module;
    this.withdrawPresenterProvider = withdrawPresenterProvider;
    this.withdrawInteractorProvider = withdrawInteractorProvider;
    this.withdrawConfigProvider = withdrawConfigProvider;
  }

  @Override
  public ViewModel get() {
    // Arguments are evaluated left to right, so the providers are queried in field order.
    return provideViewModel(module, withdrawPresenterProvider.get(), withdrawInteractorProvider.get(), withdrawConfigProvider.get());
  }

  public static WithdrawViewModelFactory create(OrderViewModelModule module,
      Provider<TeamDataRepository> withdrawPresenterProvider,
      Provider<ErrorHandler> withdrawInteractorProvider,
      Provider<OrderPlacer> withdrawConfigProvider) {
    return new WithdrawViewModelFactory(module, withdrawPresenterProvider, withdrawInteractorProvider, withdrawConfigProvider);
  }

  public static ViewModel provideViewModel(OrderViewModelModule instance,
      TeamDataRepository interactor, ErrorHandler hermes, OrderPlacer money) {
    // A null from createSportsViewModel throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.createSportsViewModel(interactor, hermes, money), "Cannot return null from a non-@Nullable @Provides method");
  }
}

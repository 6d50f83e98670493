/*
 * Produces a ViewModel for Dagger by fetching an OrderDetailsRepository and an ApiCallFactory, in
 * that order, and passing them to OrderViewModelModule.createOrderDetailsViewModel. get() resolves
 * the providers on each call; the static provideViewModel holds the module call and the null
 * check.
 */
package com.galmerex.viewmodel.factory;

import androidx.lifecycle.ViewModel;

import com.galmerex.di.response.ApiCallFactory;
import com.galmerex.order.detail.di.OrderDetailsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaymentViewModelFactory implements Factory<ViewModel> {
  private final OrderViewModelModule module;

  /**
   * Supplies the OrderDetailsRepository that becomes the first argument to
   * createOrderDetailsViewModel.
   */
  private final Provider<OrderDetailsRepository> paymentPresenterProvider;

  /**
   * Supplies the ApiCallFactory, passed second.
   */
  private final Provider<ApiCallFactory> configProvider;

  public PaymentViewModelFactory(OrderViewModelModule module,
      Provider<OrderDetailsRepository> paymentPresenterProvider,
      Provider<ApiCallFactory> configProvider) {
    this.module = module;
    this.paymentPresenterProvider = paymentPresenterProvider;
    this.configProvider = configProvider;
  }

  @Override
  public ViewModel get() {
    return provideViewModel(module, paymentPresenterProvider.get(), configProvider.get());
  }

  public static PaymentViewModelFactory create(OrderViewModelModule module,
      Provider<OrderDetailsRepository> paymentPresenterProvider,
      Provider<ApiCallFactory> configProvider) {
    // Mirrors the constructor.
    return new PaymentViewModelFactory(module, paymentPresenterProvider, configProvider);
  }

  public static ViewModel provideViewModel(OrderViewModelModule instance,
      OrderDetailsRepository paymentRepository, ApiCallFactory config) {
    // A null result throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.createOrderDetailsViewModel(paymentRepository, config), "Cannot return null from a non-@Nullable @Provides method");
  }
}

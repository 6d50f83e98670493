/*
 * Builds a ViewModel by passing OrderBindings and an ApiCallFactory to
 * OrderViewModelModule.createBuyOrderViewModel. get() resolves both providers and hands them, with
 * the module, to the static provide(), which performs the call and rejects null.
 */
package com.galmerex.di.app.module.viewmodel;

import com.galmerex.viewmodel.factory.OrderViewModelModule;
import androidx.lifecycle.ViewModel;

import com.galmerex.di.response.ApiCallFactory;
import com.galmerex.order.module.OrderBindings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the rating ViewModel from OrderViewModelModule using the order bindings and the API
 * call factory. Each get() creates a new instance.
 */
public final class CreateRatingViewModelFactory implements Factory<ViewModel> {
  private final OrderViewModelModule module;
  private final Provider<OrderBindings> orderBindingsProvider;
  /**
   * Held as providers, so the bindings and the call factory are resolved at each get() rather than
   * at construction.
   */
  private final Provider<ApiCallFactory> apiCallFactoryProvider;

  public CreateRatingViewModelFactory(OrderViewModelModule module, Provider<OrderBindings> orderBindingsProvider,
      Provider<ApiCallFactory> apiCallFactoryProvider) {
    this.module = module;
    this.orderBindingsProvider = orderBindingsProvider;
    this.apiCallFactoryProvider = apiCallFactoryProvider;
  }

  public static CreateRatingViewModelFactory create(OrderViewModelModule module, Provider<OrderBindings> orderBindingsProvider,
      Provider<ApiCallFactory> apiCallFactoryProvider) {
    return new CreateRatingViewModelFactory(module, orderBindingsProvider, apiCallFactoryProvider);
  }

  public static ViewModel provide(OrderViewModelModule module, OrderBindings orderBindings, ApiCallFactory apiCallFactory) {
    // The module method used here is createBuyOrderViewModel; its result is returned as a plain
    // ViewModel.
    ViewModel viewmodel = module.createBuyOrderViewModel(orderBindings, apiCallFactory);
    // Throws NullPointerException with this message when the module returns null.
    Preconditions.checkNotNull(viewmodel, "Cannot return null from a non-@Nullable @Provides method");
    return (ViewModel) viewmodel;
  }

  @Override
  public ViewModel get() {
    // The bindings are resolved before the call factory; an exception from either skips the module
    // call.
    return provide(module, orderBindingsProvider.get(), apiCallFactoryProvider.get());
  }
}

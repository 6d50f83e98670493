/*
 * Hands a NewOrderRepository to OrderViewModelModule.createOrderViewModel and returns the result
 * as a ViewModel. get() resolves the repository provider and defers to the static provide(), which
 * performs the module call and checks it for null.
 */
package com.galmerex.di.app.module.viewmodel;

import com.galmerex.viewmodel.factory.OrderViewModelModule;
import androidx.lifecycle.ViewModel;

import com.galmerex.feature.newOrder.activity.di.NewOrderRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the order ViewModel from OrderViewModelModule, with a new instance on every get().
 */
public final class CreateOrderViewModelFactory implements Factory<ViewModel> {
  private final OrderViewModelModule module;
  /**
   * Stored unresolved, so the repository is looked up on each get() rather than at construction.
   */
  private final Provider<NewOrderRepository> newOrderRepositoryProvider;

  public CreateOrderViewModelFactory(OrderViewModelModule module, Provider<NewOrderRepository> newOrderRepositoryProvider) {
    this.module = module;
    this.newOrderRepositoryProvider = newOrderRepositoryProvider;
  }

  public static CreateOrderViewModelFactory create(OrderViewModelModule module, Provider<NewOrderRepository> newOrderRepositoryProvider) {
    return new CreateOrderViewModelFactory(module, newOrderRepositoryProvider);
  }

  /**
   * Can be called directly with a resolved repository, bypassing the provider.
   */
  public static ViewModel provide(OrderViewModelModule module, NewOrderRepository newOrderRepository) {
    ViewModel viewmodel = module.createOrderViewModel(newOrderRepository);
    // A null module result fails here as a NullPointerException with this message.
    Preconditions.checkNotNull(viewmodel, "Cannot return null from a non-@Nullable @Provides method");
    return (ViewModel) viewmodel;
  }

  @Override
  public ViewModel get() {
    return provide(module, newOrderRepositoryProvider.get());
  }
}

/*
 * Resolves a ViewModelProvider.Factory and an AppCompatActivity on each get() call and passes both
 * to OrdersHistoryViewModelAccessors.createViewModel, rejecting a null result with a
 * NullPointerException. ItemActionsFactory, ItemBinderFactory, ItemPresenterFactory and
 * ItemViewFactory each take an OrdersHistoryListVM provider and pass the view model to one
 * accessor method on the same module type.
 */
package com.galmerex.h.orders.history.list.di;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.galmerex.h.orders.history.list.OrdersHistoryListVM;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies OrdersHistoryListVM created through a ViewModelProvider.Factory for the activity;
 * the four accessor factories depend on this binding.
 */
public final class HistoryListPresenterFactory implements Factory<OrdersHistoryListVM> {
  private final OrdersHistoryViewModelAccessors module;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AppCompatActivity> activityProvider;

  public HistoryListPresenterFactory(OrdersHistoryViewModelAccessors module,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppCompatActivity> activityProvider) {
    this.module = module;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public OrdersHistoryListVM get() {
    return provideListPresenter(module, viewModelFactoryProvider.get(), activityProvider.get());
  }

  public static HistoryListPresenterFactory create(OrdersHistoryViewModelAccessors module,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppCompatActivity> activityProvider) {
    return new HistoryListPresenterFactory(module, viewModelFactoryProvider, activityProvider);
  }

  /**
   * Whether repeated calls share one view model depends on createViewModel and the
   * ViewModelProvider.Factory; this method adds no caching of its own.
   */
  public static OrdersHistoryListVM provideListPresenter(
      OrdersHistoryViewModelAccessors instance, ViewModelProvider.Factory viewModelFactory,
      AppCompatActivity activity) {
    return Preconditions.checkNotNull(instance.createViewModel(viewModelFactory, activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}

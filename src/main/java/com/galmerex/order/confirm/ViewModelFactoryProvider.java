/*
 * Produces a TradeViewModel, the type the ProvidesOrder factories in this package take through
 * their providers. It passes a ViewModelProvider.Factory, the hosting AppCompatActivity and the
 * ReviewOrderData to OrderViewModelAccessors.provideViewModel. The module is stored directly, and
 * the other three inputs are Providers resolved inside get().
 */
package com.galmerex.order.confirm;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.galmerex.order.contract.ReviewOrderData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Creates an injectable {@link TradeViewModel} instance from {@link OrderViewModelAccessors}, a view model factory,
 * the activity and the {@link ReviewOrderData}.
 */
public final class ViewModelFactoryProvider implements Factory<TradeViewModel> {
  private final OrderViewModelAccessors accessors;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<ReviewOrderData> reviewOrderDataProvider;

  public ViewModelFactoryProvider(OrderViewModelAccessors accessors, Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<AppCompatActivity> activityProvider, Provider<ReviewOrderData> reviewOrderDataProvider) {
    this.accessors = accessors;
    this.factoryProvider = factoryProvider;
    this.activityProvider = activityProvider;
    this.reviewOrderDataProvider = reviewOrderDataProvider;
  }

  public static ViewModelFactoryProvider create(OrderViewModelAccessors accessors,
      Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<AppCompatActivity> activityProvider,
      Provider<ReviewOrderData> reviewOrderDataProvider) {
    return new ViewModelFactoryProvider(accessors, factoryProvider, activityProvider, reviewOrderDataProvider);
  }

  /**
   * checkNotNull makes a null view model fail here with a NullPointerException, not later at a
   * consumer such as provideOrderCallback. Whether repeated calls return one shared view model
   * depends on provideViewModel and on the factory and activity it receives, not on this class.
   */
  public static TradeViewModel provideViewModelFactory(OrderViewModelAccessors accessors,
      ViewModelProvider.Factory factory, AppCompatActivity activity, ReviewOrderData reviewOrderData) {
    return Preconditions.checkNotNull(accessors.provideViewModel(factory, activity, reviewOrderData), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Resolves the view-model factory, then the activity, then the review order data, in argument
   * order, on every call. Nothing is cached here.
   */
  @Override public TradeViewModel get() {
    return provideViewModelFactory(accessors, factoryProvider.get(), activityProvider.get(), reviewOrderDataProvider.get());
  }
}

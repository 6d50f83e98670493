/*
 * Supplies OrderDetailsViewModel by passing a ViewModelProvider.Factory, the host
 * AppCompatActivity, a String and the initial order execution status to the module's
 * createViewModel. The module and the four providers are stored at construction and are only read
 * when get runs. Every get call resolves all four providers again and calls createViewModel again.
 */
package com.galmerex.order.detail.di;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.galmerex.feature.orderDetails.activity.OrderDetailsActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderDetailsViewModelFactory implements Factory<OrderDetailsViewModel> {
  private final OrderDetailsBindings module;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  private final Provider<AppCompatActivity> activityProvider;

  /**
   * A plain String provider; its value goes to createViewModel as the third argument.
   */
  private final Provider<String> stringProvider;

  /**
   * Supplies the activity's InitialOrderExecutionStatus, which goes to createViewModel as the last
   * argument.
   */
  private final Provider<OrderDetailsActivity.InitialOrderExecutionStatus> initialStatusProvider;

  public OrderDetailsViewModelFactory(OrderDetailsBindings module,
                                      Provider<ViewModelProvider.Factory> factoryProvider,
                                      Provider<AppCompatActivity> activityProvider,
                                      Provider<String> stringProvider,
                                      Provider<OrderDetailsActivity.InitialOrderExecutionStatus> initialStatusProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
    this.activityProvider = activityProvider;
    this.stringProvider = stringProvider;
    this.initialStatusProvider = initialStatusProvider;
  }

  public static OrderDetailsViewModelFactory create(OrderDetailsBindings module,
      Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<AppCompatActivity> activityProvider, Provider<String> stringProvider,
      Provider<OrderDetailsActivity.InitialOrderExecutionStatus> initialStatusProvider) {
    return new OrderDetailsViewModelFactory(module, factoryProvider, activityProvider, stringProvider, initialStatusProvider);
  }

  public static OrderDetailsViewModel provideViewModel(OrderDetailsBindings instance,
      ViewModelProvider.Factory factory, AppCompatActivity activity, String string,
      OrderDetailsActivity.InitialOrderExecutionStatus initialStatus) {
    // A null from createViewModel fails here with a NullPointerException carrying this message
    // instead of reaching the code that receives the view model.
    return Preconditions.checkNotNull(instance.createViewModel(factory, activity, string, initialStatus), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public OrderDetailsViewModel get() {
    // Whether the same view model comes back each time depends on createViewModel and the supplied
    // ViewModelProvider.Factory, not on this class.
    return provideViewModel(module, factoryProvider.get(), activityProvider.get(), stringProvider.get(), initialStatusProvider.get());
  }
}

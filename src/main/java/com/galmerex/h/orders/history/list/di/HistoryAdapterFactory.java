/*
 * Dagger factory supplying the BindableAdapter that binds OrderDetailsViewModel items for the
 * order history list. Each get() resolves four providers, a LifecycleOwner, an AppCompatActivity,
 * LicenseActions and ConfirmationFlow, and hands them with the OrdersHistoryListUiFactory module
 * to provideAdapter, which calls createAdapter and requires a non-null result.
 */
package com.galmerex.h.orders.history.list.di;

import app.ui.adapter.BindableAdapter;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwner;

import com.galmerex.h.orders.history.repository.OrderDetailsViewModel;
import com.galmerex.license.routing.LicenseRouter.ConfirmationFlow;
import com.galmerex.license.routing.LicenseRouter.LicenseActions;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HistoryAdapterFactory implements Factory<BindableAdapter<OrderDetailsViewModel, BindableAdapter.BindableItem>> {
  private final OrdersHistoryListUiFactory module;

  private final Provider<LifecycleOwner> lifecycleOwnerProvider;

  private final Provider<AppCompatActivity> activityProvider;

  /**
   * Resolved into the toolTipHelper argument of createAdapter.
   */
  private final Provider<LicenseActions> sourceProvider;

  private final Provider<ConfirmationFlow> configProvider;

  public HistoryAdapterFactory(OrdersHistoryListUiFactory module,
      Provider<LifecycleOwner> lifecycleOwnerProvider,
      Provider<AppCompatActivity> activityProvider, Provider<LicenseActions> sourceProvider,
      Provider<ConfirmationFlow> configProvider) {
    this.module = module;
    this.lifecycleOwnerProvider = lifecycleOwnerProvider;
    this.activityProvider = activityProvider;
    this.sourceProvider = sourceProvider;
    this.configProvider = configProvider;
  }

  @Override
  public BindableAdapter<OrderDetailsViewModel, BindableAdapter.BindableItem> get() {
    // All four providers are resolved in this order before any adapter is built, so a provider
    // that throws stops construction before createAdapter runs.
    return provideAdapter(module, lifecycleOwnerProvider.get(), activityProvider.get(), sourceProvider.get(), configProvider.get());
  }

  public static HistoryAdapterFactory create(OrdersHistoryListUiFactory module,
      Provider<LifecycleOwner> lifecycleOwnerProvider,
      Provider<AppCompatActivity> activityProvider, Provider<LicenseActions> sourceProvider,
      Provider<ConfirmationFlow> configProvider) {
    return new HistoryAdapterFactory(module, lifecycleOwnerProvider, activityProvider, sourceProvider, configProvider);
  }

  /**
   * Parameter names differ from the types they receive: context is the activity, toolTipHelper the
   * LicenseActions and alerts the ConfirmationFlow; they reach createAdapter in that same order,
   * and a null adapter throws NullPointerException.
   */
  public static BindableAdapter<OrderDetailsViewModel, BindableAdapter.BindableItem> provideAdapter(
      OrdersHistoryListUiFactory instance, LifecycleOwner lifecycleOwner, AppCompatActivity context,
      LicenseActions toolTipHelper, ConfirmationFlow alerts) {
    return Preconditions.checkNotNull(instance.createAdapter(lifecycleOwner, context, toolTipHelper, alerts), "Cannot return null from a non-@Nullable @Provides method");
  }
}

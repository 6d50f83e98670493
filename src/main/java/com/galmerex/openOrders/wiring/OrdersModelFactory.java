/*
 * Builds the BindableAdapter that binds data-package OpenOrdersViewModel items by delegating to
 * ListAdapterFactory.createAdapter. It passes a lifecycle owner, the activity, the license actions
 * and the confirmation flow. The providers stay unresolved until get(), which resolves all four on
 * every call and rejects a null adapter.
 */
package com.galmerex.openOrders.wiring;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwner;

import com.galmerex.license.routing.LicenseRouter.ConfirmationFlow;
import com.galmerex.license.routing.LicenseRouter.LicenseActions;
import com.galmerex.openorders.data.OpenOrdersViewModel;

import app.ui.adapter.BindableAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrdersModelFactory implements Factory<BindableAdapter<OpenOrdersViewModel, BindableAdapter.BindableItem>> {
  private final ListAdapterFactory module;

  private final Provider<LifecycleOwner> owner;

  private final Provider<AppCompatActivity> activity;

  /**
   * Source of the LicenseActions that the module receives as the license router.
   */
  private final Provider<LicenseActions> repository;

  /**
   * Source of the ConfirmationFlow that the module receives as its last argument.
   */
  private final Provider<ConfirmationFlow> settings;

  public OrdersModelFactory(
      final ListAdapterFactory module,
      final Provider<LifecycleOwner> owner,
      final Provider<AppCompatActivity> activity,
      final Provider<LicenseActions> repository,
      final Provider<ConfirmationFlow> settings) {
    this.module = module;
    this.owner = owner;
    this.activity = activity;
    this.repository = repository;
    this.settings = settings;
  }

  public static OrdersModelFactory create(
      final ListAdapterFactory module,
      final Provider<LifecycleOwner> owner,
      final Provider<AppCompatActivity> activity,
      final Provider<LicenseActions> repository,
      final Provider<ConfirmationFlow> settings) {
    return new OrdersModelFactory(module, owner, activity, repository, settings);
  }

  /**
   * The null check turns a null adapter from the module into an immediate NullPointerException
   * carrying the given message, so no null reaches the injection site.
   */
  public static BindableAdapter<OpenOrdersViewModel, BindableAdapter.BindableItem> provideOrdersModel(
      ListAdapterFactory module, LifecycleOwner owner, AppCompatActivity activity,
        LicenseActions licenseRouter,
      ConfirmationFlow openOrdersViewController) {
    BindableAdapter<OpenOrdersViewModel, BindableAdapter.BindableItem> orders =
        module.createAdapter(owner, activity, licenseRouter, openOrdersViewController);
    Preconditions.checkNotNull(orders, "Cannot return null from a non-@Nullable @Provides method");
    return orders;
  }

  @Override
  public BindableAdapter<OpenOrdersViewModel, BindableAdapter.BindableItem> get() {
    // Each call returns whatever createAdapter yields for freshly resolved dependencies; this
    // factory caches no adapter between calls.
    return provideOrdersModel(this.module, this.owner.get(), this.activity.get(), this.repository.get(), this.settings.get());
  }
}

/*
 * Dagger factory that assembles an OrderRouter from a lifecycle owner, the OrderDetailsEvents of
 * the order-details view model, the hosting activity and the fragment. The providers are resolved
 * in constructor-argument order on each get(), and a new router is built every time.
 * ViewModelFactory in this package takes these routers as its third input.
 */
package com.galmerex.orderDetails.factory;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import com.galmerex.order.detail.di.OrderDetailsViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FragmentPresenterFactory implements Factory<OrderRouter> {
  private final Provider<LifecycleOwner> lifecycleOwner;

  /**
   * Supplies the events part of OrderDetailsViewModel; PresenterFactory takes its state part and
   * ModelFactory its actions part.
   */
  private final Provider<OrderDetailsViewModel.OrderDetailsEvents> dataSource;

  private final Provider<AppCompatActivity> activity;

  private final Provider<Fragment> fragment;

  public FragmentPresenterFactory(
      Provider<LifecycleOwner> lifecycleOwner,
      Provider<OrderDetailsViewModel.OrderDetailsEvents> dataSource,
      Provider<AppCompatActivity> activity,
      Provider<Fragment> fragment) {
    this.lifecycleOwner = lifecycleOwner;
    this.dataSource = dataSource;
    this.activity = activity;
    this.fragment = fragment;
  }

  public static FragmentPresenterFactory create(
      Provider<LifecycleOwner> lifecycleOwner,
      Provider<OrderDetailsViewModel.OrderDetailsEvents> dataSource,
      Provider<AppCompatActivity> activity,
      Provider<Fragment> fragment) {
    return new FragmentPresenterFactory(lifecycleOwner, dataSource, activity, fragment);
  }

  @Override
  public OrderRouter get() {
    return new OrderRouter(lifecycleOwner.get(), dataSource.get(), activity.get(), fragment.get());
  }
}

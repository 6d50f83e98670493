/*
 * Builds a StartPlayingDecorator from a lifecycle owner, an OrdersHistoryListVM.ListAccessor, a
 * BindableAdapter over OrderDetailsViewModel items and an Android Context. The constructor or
 * create only stores the four providers, and they are resolved inside get(), so a dependency that
 * cannot be supplied fails at that call rather than when the factory is wired.
 */
package com.galmerex.di.fragment;

import app.ui.adapter.BindableAdapter;
import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.galmerex.h.orders.history.repository.OrderDetailsViewModel;
import com.galmerex.h.orders.history.list.OrdersHistoryListVM.ListAccessor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OwnerScopedFactory implements Factory<StartPlayingDecorator> {
  private final Provider<LifecycleOwner> lifecycleOwner;

  private final Provider<ListAccessor> listAccessor;

  /**
   * The adapter's type arguments are OrderDetailsViewModel and BindableAdapter.BindableItem, and
   * the decorator's constructor takes exactly this pairing.
   */
  private final Provider<BindableAdapter<OrderDetailsViewModel, BindableAdapter.BindableItem>> adapter;

  private final Provider<Context> context;

  public OwnerScopedFactory(
      Provider<LifecycleOwner> lifecycleOwner,
      Provider<ListAccessor> listAccessor,
      Provider<BindableAdapter<OrderDetailsViewModel, BindableAdapter.BindableItem>> adapter,
      Provider<Context> context) {
    this.lifecycleOwner = lifecycleOwner;
    this.listAccessor = listAccessor;
    this.adapter = adapter;
    this.context = context;
  }

  public static OwnerScopedFactory create(
      Provider<LifecycleOwner> lifecycleOwner,
      Provider<ListAccessor> listAccessor,
      Provider<BindableAdapter<OrderDetailsViewModel, BindableAdapter.BindableItem>> adapter,
      Provider<Context> context) {
    return new OwnerScopedFactory(lifecycleOwner, listAccessor, adapter, context);
  }

  @Override
  public StartPlayingDecorator get() {
    return new StartPlayingDecorator(
        lifecycleOwner.get(), listAccessor.get(), adapter.get(), context.get());
  }
}

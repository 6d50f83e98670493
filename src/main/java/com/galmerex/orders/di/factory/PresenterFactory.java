/*
 * Creates StartPlayingDecorator instances from a lifecycle owner, a
 * ShareListViewModel2.ShareListItemsSource, a BindableAdapter of MySharesViewModel items and an
 * Android Context. All four stay unresolved providers until get(), which builds a fresh decorator
 * from them on every call.
 */
package com.galmerex.orders.di.factory;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.galmerex.di.shares.data.MySharesViewModel;
import com.galmerex.di.shares.presentation.ShareListViewModel2;

import app.ui.adapter.BindableAdapter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PresenterFactory implements Factory<StartPlayingDecorator> {
  private final Provider<LifecycleOwner> owner;

  private final Provider<ShareListViewModel2.ShareListItemsSource> source;

  /**
   * Adapter binding MySharesViewModel items, passed third to the decorator.
   */
  private final Provider<BindableAdapter<MySharesViewModel, BindableAdapter.BindableItem>> store;

  private final Provider<Context> context;

  public PresenterFactory(
      final Provider<LifecycleOwner> owner,
      final Provider<ShareListViewModel2.ShareListItemsSource> source,
      final Provider<BindableAdapter<MySharesViewModel, BindableAdapter.BindableItem>> store,
      final Provider<Context> context) {
    this.owner = owner;
    this.source = source;
    this.store = store;
    this.context = context;
  }

  public static PresenterFactory create(
      final Provider<LifecycleOwner> owner,
      final Provider<ShareListViewModel2.ShareListItemsSource> source,
      final Provider<BindableAdapter<MySharesViewModel, BindableAdapter.BindableItem>> store,
      final Provider<Context> context) {
    return new PresenterFactory(owner, source, store, context);
  }

  @Override
  public StartPlayingDecorator get() {
    // Providers are resolved left to right, so the owner is obtained before the items source, the
    // adapter and the context.
    return new StartPlayingDecorator(this.owner.get(), this.source.get(), this.store.get(),
        this.context.get());
  }
}

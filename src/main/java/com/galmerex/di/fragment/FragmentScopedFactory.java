/*
 * Builds a StartPlayingRouter from a lifecycle owner, an OrdersHistoryListVM.SeasonsProvider and a
 * Fragment, each taken from its own provider when get() is called. The constructor and create only
 * store the three providers, so none is resolved before the first get().
 */
package com.galmerex.di.fragment;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import com.galmerex.h.orders.history.list.OrdersHistoryListVM.SeasonsProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FragmentScopedFactory implements Factory<StartPlayingRouter> {
  private final Provider<LifecycleOwner> lifecycleOwner;

  private final Provider<SeasonsProvider> seasonsProvider;

  private final Provider<Fragment> fragment;

  public FragmentScopedFactory(
      Provider<LifecycleOwner> lifecycleOwner,
      Provider<SeasonsProvider> seasonsProvider,
      Provider<Fragment> fragment) {
    this.lifecycleOwner = lifecycleOwner;
    this.seasonsProvider = seasonsProvider;
    this.fragment = fragment;
  }

  public static FragmentScopedFactory create(
      Provider<LifecycleOwner> lifecycleOwner,
      Provider<SeasonsProvider> seasonsProvider,
      Provider<Fragment> fragment) {
    return new FragmentScopedFactory(lifecycleOwner, seasonsProvider, fragment);
  }

  @Override
  public StartPlayingRouter get() {
    // The providers are read left to right and again on every call, so this factory keeps no
    // router between get() calls.
    return new StartPlayingRouter(lifecycleOwner.get(), seasonsProvider.get(), fragment.get());
  }
}

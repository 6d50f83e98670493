/*
 * Builds a StartPlayingReactorBinding from a lifecycle owner and an
 * OrdersHistoryListVM.ActionsHandler, both resolved from their providers only when get() runs; the
 * constructor and create merely keep the two providers.
 */
package com.galmerex.di.fragment;

import androidx.lifecycle.LifecycleOwner;

import com.galmerex.h.orders.history.list.OrdersHistoryListVM.ActionsHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModelProviderFactory implements Factory<StartPlayingReactorBinding> {
  private final Provider<LifecycleOwner> lifecycleOwner;

  private final Provider<ActionsHandler> actionsHandler;

  public ModelProviderFactory(
      Provider<LifecycleOwner> lifecycleOwner, Provider<ActionsHandler> actionsHandler) {
    this.lifecycleOwner = lifecycleOwner;
    this.actionsHandler = actionsHandler;
  }

  public static ModelProviderFactory create(
      Provider<LifecycleOwner> lifecycleOwner, Provider<ActionsHandler> actionsHandler) {
    return new ModelProviderFactory(lifecycleOwner, actionsHandler);
  }

  @Override
  public StartPlayingReactorBinding get() {
    // The lifecycle owner is requested first, then the actions handler, and each get() constructs
    // a new binding with no caching here.
    return new StartPlayingReactorBinding(lifecycleOwner.get(), actionsHandler.get());
  }
}

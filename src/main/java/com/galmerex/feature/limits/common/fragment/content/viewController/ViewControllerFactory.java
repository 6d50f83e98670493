/*
 * Dagger factory for LimitsContentViewController, which is built from a LifecycleOwner, the
 * content view model's ContentState and an Android Context. Each get() resolves those three in
 * that order and passes them to a new controller.
 */
package com.galmerex.feature.limits.common.fragment.content.viewController;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.galmerex.di.limits.fragment.api.ContentViewModel;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ViewControllerFactory implements Factory<LimitsContentViewController> {
  private final Provider<LifecycleOwner> lifecycleOwnerProvider;
  private final Provider<ContentViewModel.ContentState> reactorProvider;
  private final Provider<Context> contextProvider;

  public ViewControllerFactory(
      Provider<LifecycleOwner> lifecycleOwnerProvider,
      Provider<ContentViewModel.ContentState> reactorProvider,
      Provider<Context> contextProvider
      ) {
    this.lifecycleOwnerProvider = lifecycleOwnerProvider;
    this.reactorProvider = reactorProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Providers are queried on every call and their results are not null-checked, so a provider that
   * returns null passes null into the controller.
   */
  @Override
  public LimitsContentViewController get() {
    return new LimitsContentViewController(
            lifecycleOwnerProvider.get(),
            reactorProvider.get(),
            contextProvider.get());
  }

  /**
   * Static counterpart of the constructor with the same argument order.
   */
  public static ViewControllerFactory create(
      Provider<LifecycleOwner> lifecycleOwnerProvider,
      Provider<ContentViewModel.ContentState> reactorProvider,
      Provider<Context> contextProvider) {
    return new ViewControllerFactory(
            lifecycleOwnerProvider,
            reactorProvider,
            contextProvider);
  }
}

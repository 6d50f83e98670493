/*
 * Constructs a TitleDecorator from a LifecycleOwner and a TitleAccessor, both pulled from injected
 * providers, as a Dagger Factory.
 */
package com.galmerex.decor.title;

import dagger.internal.Factory;
import androidx.lifecycle.LifecycleOwner;

import com.galmerex.presentation.di.screen.WalletBalanceViewModel.TitleAccessor;


import javax.inject.Provider;

public final class PresenterFactory implements Factory<TitleDecorator> {
  private final Provider<LifecycleOwner> lifecycleOwnerProvider;

  private final Provider<TitleAccessor> dependencyProvider;

  public PresenterFactory(Provider<LifecycleOwner> lifecycleOwnerProvider,
      Provider<TitleAccessor> dependencyProvider) {
    this.lifecycleOwnerProvider = lifecycleOwnerProvider;
    this.dependencyProvider = dependencyProvider;
  }

  public static PresenterFactory create(Provider<LifecycleOwner> lifecycleOwnerProvider,
      Provider<TitleAccessor> dependencyProvider) {
    return new PresenterFactory(lifecycleOwnerProvider, dependencyProvider);
  }

  @Override
  public TitleDecorator get() {
    // Each get asks both providers again, the lifecycle owner before the accessor, and returns a
    // new decorator.
    return new TitleDecorator(lifecycleOwnerProvider.get(), dependencyProvider.get());
  }
}

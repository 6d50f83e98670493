/*
 * Builds a WebViewDecorator from a LifecycleOwner and the ThreeDomainViewModel.ViewState that
 * ThreeDSecureAdapterFactory supplies. Each get() reads both Providers and returns a new
 * decorator.
 */
package com.galmerex.threedomain.webview.ui;

import androidx.lifecycle.LifecycleOwner;

import com.galmerex.threedomain.webview.model.ThreeDomainViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThreeDSecureLifecycleFactory implements Factory<WebViewDecorator> {
  private final Provider<LifecycleOwner> lifecycleOwner;

  private final Provider<ThreeDomainViewModel.ViewState> viewState;

  public ThreeDSecureLifecycleFactory(Provider<LifecycleOwner> lifecycleOwner,
      Provider<ThreeDomainViewModel.ViewState> viewState) {
    this.lifecycleOwner = lifecycleOwner;
    this.viewState = viewState;
  }

  @Override
  public WebViewDecorator get() {
    // The owner is read before the ViewState; nothing here checks either for null.
    return new WebViewDecorator(lifecycleOwner.get(), viewState.get());
  }

  public static ThreeDSecureLifecycleFactory create(Provider<LifecycleOwner> lifecycleOwner,
      Provider<ThreeDomainViewModel.ViewState> viewState) {
    return new ThreeDSecureLifecycleFactory(lifecycleOwner, viewState);
  }
}

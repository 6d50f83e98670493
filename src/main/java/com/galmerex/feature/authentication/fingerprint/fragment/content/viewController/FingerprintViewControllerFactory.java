/*
 * Builds a FingerprintLoginBinder from a lifecycle owner and the ButtonTextState part of
 * FingerprintViewModel, resolving both only when get() runs. The binder is the first argument
 * FingerprintFragmentFactory passes into FingerprintDelegates.
 */
package com.galmerex.feature.authentication.fingerprint.fragment.content.viewController;

import androidx.lifecycle.LifecycleOwner;

import com.galmerex.di.fingerprint.presenter.FingerprintViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FingerprintViewControllerFactory implements Factory<FingerprintLoginBinder> {
  private final Provider<LifecycleOwner> lifecycleOwnerProvider;

  /**
   * Supplies FingerprintViewModel.ButtonTextState, the binder's second argument, despite the
   * presenter name.
   */
  private final Provider<FingerprintViewModel.ButtonTextState> presenterProvider;

  public FingerprintViewControllerFactory(Provider<LifecycleOwner> lifecycleOwnerProvider,
      Provider<FingerprintViewModel.ButtonTextState> presenterProvider) {
    this.lifecycleOwnerProvider = lifecycleOwnerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static FingerprintViewControllerFactory create(
      Provider<LifecycleOwner> lifecycleOwnerProvider,
      Provider<FingerprintViewModel.ButtonTextState> presenterProvider) {
    return new FingerprintViewControllerFactory(lifecycleOwnerProvider, presenterProvider);
  }

  @Override
  public FingerprintLoginBinder get() {
    // A new binder is created on each call.
    return new FingerprintLoginBinder(lifecycleOwnerProvider.get(), presenterProvider.get());
  }
}

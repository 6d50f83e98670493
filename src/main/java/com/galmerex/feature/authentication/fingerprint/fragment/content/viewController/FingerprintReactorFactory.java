/*
 * Creates a FingerprintReactor from a lifecycle owner, a Listener of ResultDispatcher and the
 * FingerprintActions part of FingerprintViewModel. Unlike ConfirmWithPinReactorFactory it takes no
 * activity, so the reactor is built from three providers, each queried once per get() call.
 */
package com.galmerex.feature.authentication.fingerprint.fragment.content.viewController;

import androidx.lifecycle.LifecycleOwner;

import com.galmerex.callback.Listener;
import com.galmerex.screen.fragment.result.ResultDispatcher;
import com.galmerex.di.fingerprint.presenter.FingerprintViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FingerprintReactorFactory implements Factory<FingerprintReactor> {
  private final Provider<LifecycleOwner> lifecycleOwnerProvider;

  /**
   * Supplies the Listener<ResultDispatcher>, the second constructor argument, not a state object.
   */
  private final Provider<Listener<ResultDispatcher>> stateProvider;

  /**
   * Supplies FingerprintViewModel.FingerprintActions, passed third.
   */
  private final Provider<FingerprintViewModel.FingerprintActions> dependencyProvider;

  public FingerprintReactorFactory(
      Provider<LifecycleOwner> lifecycleOwnerProvider,
      Provider<Listener<ResultDispatcher>> stateProvider,
      Provider<FingerprintViewModel.FingerprintActions> dependencyProvider) {
    this.lifecycleOwnerProvider = lifecycleOwnerProvider;
    this.stateProvider = stateProvider;
    this.dependencyProvider = dependencyProvider;
  }

  public static FingerprintReactorFactory create(
      Provider<LifecycleOwner> lifecycleOwnerProvider,
      Provider<Listener<ResultDispatcher>> stateProvider,
      Provider<FingerprintViewModel.FingerprintActions> dependencyProvider) {
    return new FingerprintReactorFactory(lifecycleOwnerProvider, stateProvider, dependencyProvider);
  }

  @Override
  public FingerprintReactor get() {
    // Each call constructs a new reactor, reading the providers in field order.
    return new FingerprintReactor(lifecycleOwnerProvider.get(), stateProvider.get(), dependencyProvider.get());
  }
}

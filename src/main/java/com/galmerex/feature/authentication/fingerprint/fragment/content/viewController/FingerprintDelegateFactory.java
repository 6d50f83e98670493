/*
 * Assembles a FingerprintRouter from a lifecycle owner, the FingerprintObservables part of
 * FingerprintViewModel, the activity and the fragment. Providers are held from construction and
 * queried once each per get(), so each call returns a new router. This router is the third
 * argument FingerprintFragmentFactory passes to FingerprintDelegates.
 */
package com.galmerex.feature.authentication.fingerprint.fragment.content.viewController;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import com.galmerex.di.fingerprint.presenter.FingerprintViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FingerprintDelegateFactory implements Factory<FingerprintRouter> {
  private final Provider<LifecycleOwner> lifecycleOwnerProvider;

  /**
   * Named for a presenter but supplies FingerprintViewModel.FingerprintObservables.
   */
  private final Provider<FingerprintViewModel.FingerprintObservables> presenterProvider;

  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<Fragment> fragmentProvider;

  public FingerprintDelegateFactory(
      Provider<LifecycleOwner> lifecycleOwnerProvider,
      Provider<FingerprintViewModel.FingerprintObservables> presenterProvider,
      Provider<AppCompatActivity> activityProvider, Provider<Fragment> fragmentProvider) {
    this.lifecycleOwnerProvider = lifecycleOwnerProvider;
    this.presenterProvider = presenterProvider;
    this.activityProvider = activityProvider;
    this.fragmentProvider = fragmentProvider;
  }

  public static FingerprintDelegateFactory create(
      Provider<LifecycleOwner> lifecycleOwnerProvider,
      Provider<FingerprintViewModel.FingerprintObservables> presenterProvider,
      Provider<AppCompatActivity> activityProvider, Provider<Fragment> fragmentProvider) {
    return new FingerprintDelegateFactory(lifecycleOwnerProvider, presenterProvider, activityProvider, fragmentProvider);
  }

  @Override
  public FingerprintRouter get() {
    // Read left to right as lifecycle owner, observables, activity, fragment; this order has to
    // match FingerprintRouter's constructor.
    return new FingerprintRouter(lifecycleOwnerProvider.get(), presenterProvider.get(), activityProvider.get(), fragmentProvider.get());
  }
}

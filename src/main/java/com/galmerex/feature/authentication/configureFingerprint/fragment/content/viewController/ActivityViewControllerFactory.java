/*
 * Builds a ConfigureFingerprintRouter from a lifecycle owner, the fingerprint events view model
 * and the hosting AppCompatActivity, as a Dagger Factory the graph can call on demand. The three
 * providers are kept exactly as given and resolved only inside get(), so nothing is looked up
 * until a router is actually requested.
 */
package com.galmerex.feature.authentication.configureFingerprint.fragment.content.viewController;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwner;

import com.galmerex.authentication.biometric.di.FingerprintViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivityViewControllerFactory implements Factory<ConfigureFingerprintRouter> {
  private final Provider<LifecycleOwner> lifecycleOwnerProvider;

  private final Provider<FingerprintViewModel.FingerprintEventsViewModel> reactorProvider;

  private final Provider<AppCompatActivity> activityProvider;

  public ActivityViewControllerFactory(Provider<LifecycleOwner> lifecycleOwnerProvider,
      Provider<FingerprintViewModel.FingerprintEventsViewModel> reactorProvider,
      Provider<AppCompatActivity> activityProvider) {
    this.lifecycleOwnerProvider = lifecycleOwnerProvider;
    this.reactorProvider = reactorProvider;
    this.activityProvider = activityProvider;
  }

  public static ActivityViewControllerFactory create(
      Provider<LifecycleOwner> lifecycleOwnerProvider,
      Provider<FingerprintViewModel.FingerprintEventsViewModel> reactorProvider,
      Provider<AppCompatActivity> activityProvider) {
    return new ActivityViewControllerFactory(lifecycleOwnerProvider, reactorProvider, activityProvider);
  }

  /**
   * Each call resolves all three providers in argument order and constructs a fresh router. This
   * class does no caching, so any reuse comes from how the binding is scoped.
   */
  @Override
  public ConfigureFingerprintRouter get() {
    return new ConfigureFingerprintRouter(lifecycleOwnerProvider.get(), reactorProvider.get(), activityProvider.get());
  }
}

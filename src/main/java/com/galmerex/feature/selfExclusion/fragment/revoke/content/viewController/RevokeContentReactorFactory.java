/*
 * Supplies RevokeContentReactor instances from a LifecycleOwner and the revoke view model's
 * Actions. Both are resolved only when get runs.
 */
package com.galmerex.feature.selfExclusion.fragment.revoke.content.viewController;

import androidx.lifecycle.LifecycleOwner;

import com.galmerex.selfExclusion.revoke.provider.RevokeViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RevokeContentReactorFactory implements Factory<RevokeContentReactor> {
  private final Provider<LifecycleOwner> lifecycleOwner;

  private final Provider<RevokeViewModel.Actions> reactorDependency;

  public RevokeContentReactorFactory(Provider<LifecycleOwner> lifecycleOwner,
      Provider<RevokeViewModel.Actions> reactorDependency) {
    this.lifecycleOwner = lifecycleOwner;
    this.reactorDependency = reactorDependency;
  }

  public static RevokeContentReactorFactory create(Provider<LifecycleOwner> lifecycleOwner,
      Provider<RevokeViewModel.Actions> reactorDependency) {
    return new RevokeContentReactorFactory(lifecycleOwner, reactorDependency);
  }

  /**
   * Each call constructs a fresh reactor. The owner provider is read before the Actions provider,
   * following the constructor's argument order.
   */
  @Override
  public RevokeContentReactor get() {
    return new RevokeContentReactor(lifecycleOwner.get(), reactorDependency.get());
  }
}

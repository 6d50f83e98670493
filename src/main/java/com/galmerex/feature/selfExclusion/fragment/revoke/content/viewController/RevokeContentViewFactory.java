/*
 * Supplies RevokeContentRouter instances that depend on a LifecycleOwner, the revoke view model's
 * Events, an AppCompatActivity and a Fragment. All four are read from their providers at get time,
 * so the router reflects the bindings current when it is created rather than when the factory was
 * made.
 */
package com.galmerex.feature.selfExclusion.fragment.revoke.content.viewController;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import com.galmerex.selfExclusion.revoke.provider.RevokeViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RevokeContentViewFactory implements Factory<RevokeContentRouter> {
  private final Provider<LifecycleOwner> lifecycleOwner;

  private final Provider<RevokeViewModel.Events> viewDependency;

  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<Fragment> fragmentProvider;

  public RevokeContentViewFactory(Provider<LifecycleOwner> lifecycleOwner,
      Provider<RevokeViewModel.Events> viewDependency,
      Provider<AppCompatActivity> activityProvider, Provider<Fragment> fragmentProvider) {
    this.lifecycleOwner = lifecycleOwner;
    this.viewDependency = viewDependency;
    this.activityProvider = activityProvider;
    this.fragmentProvider = fragmentProvider;
  }

  public static RevokeContentViewFactory create(Provider<LifecycleOwner> lifecycleOwner,
      Provider<RevokeViewModel.Events> viewDependency,
      Provider<AppCompatActivity> activityProvider, Provider<Fragment> fragmentProvider) {
    return new RevokeContentViewFactory(lifecycleOwner, viewDependency, activityProvider, fragmentProvider);
  }

  /**
   * Every call creates a new router. The providers are queried in constructor order: owner,
   * events, activity, fragment. Reordering the constructor parameters would require changing this
   * call to match.
   */
  @Override
  public RevokeContentRouter get() {
    return new RevokeContentRouter(lifecycleOwner.get(), viewDependency.get(), activityProvider.get(), fragmentProvider.get());
  }
}

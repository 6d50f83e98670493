/*
 * Supplies SelfExclusionRouter instances from a LifecycleOwner, the view model's
 * SelfExclusionEvents and an AppCompatActivity. This router takes no Fragment provider, unlike the
 * routers in the period and revoke packages.
 */
package com.galmerex.feature.selfExclusion.fragment.selfExclusion.content.viewController;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwner;

import com.galmerex.selfexclusion.viewmodel.SelfExclusionViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelfExclusionContentViewFactory implements Factory<SelfExclusionRouter> {
  private final Provider<LifecycleOwner> lifecycleOwner;

  private final Provider<SelfExclusionViewModel.SelfExclusionEvents> dataDependency;

  private final Provider<AppCompatActivity> activityProvider;

  public SelfExclusionContentViewFactory(Provider<LifecycleOwner> lifecycleOwner,
      Provider<SelfExclusionViewModel.SelfExclusionEvents> dataDependency,
      Provider<AppCompatActivity> activityProvider) {
    this.lifecycleOwner = lifecycleOwner;
    this.dataDependency = dataDependency;
    this.activityProvider = activityProvider;
  }

  public static SelfExclusionContentViewFactory create(Provider<LifecycleOwner> lifecycleOwner,
      Provider<SelfExclusionViewModel.SelfExclusionEvents> dataDependency,
      Provider<AppCompatActivity> activityProvider) {
    return new SelfExclusionContentViewFactory(lifecycleOwner, dataDependency, activityProvider);
  }

  /**
   * Each call creates a new router. The three providers are read left to right: owner, events,
   * then activity. Each value is therefore whatever its binding yields at the moment get runs.
   */
  @Override
  public SelfExclusionRouter get() {
    return new SelfExclusionRouter(lifecycleOwner.get(), dataDependency.get(), activityProvider.get());
  }
}

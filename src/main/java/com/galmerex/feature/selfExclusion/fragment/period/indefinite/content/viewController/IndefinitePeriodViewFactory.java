/*
 * Supplies IndefinitePeriodRouter instances that need four inputs: a LifecycleOwner, the view
 * model's Events, the hosting AppCompatActivity and a Fragment. Each input is resolved from its
 * provider at get time, so a router built later picks up whatever activity and fragment the graph
 * currently binds.
 */
package com.galmerex.feature.selfExclusion.fragment.period.indefinite.content.viewController;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import com.galmerex.selfExclusion.indefinite.provider.IndefinitePeriodViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IndefinitePeriodViewFactory implements Factory<IndefinitePeriodRouter> {
  private final Provider<LifecycleOwner> lifecycleOwner;

  private final Provider<IndefinitePeriodViewModel.Events> viewDependency;

  /**
   * The activity and fragment are kept as separate providers from the LifecycleOwner, so the
   * router receives three independently bound objects even when they refer to the same screen.
   */
  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<Fragment> fragmentProvider;

  public IndefinitePeriodViewFactory(Provider<LifecycleOwner> lifecycleOwner,
      Provider<IndefinitePeriodViewModel.Events> viewDependency,
      Provider<AppCompatActivity> activityProvider, Provider<Fragment> fragmentProvider) {
    this.lifecycleOwner = lifecycleOwner;
    this.viewDependency = viewDependency;
    this.activityProvider = activityProvider;
    this.fragmentProvider = fragmentProvider;
  }

  public static IndefinitePeriodViewFactory create(Provider<LifecycleOwner> lifecycleOwner,
      Provider<IndefinitePeriodViewModel.Events> viewDependency,
      Provider<AppCompatActivity> activityProvider, Provider<Fragment> fragmentProvider) {
    return new IndefinitePeriodViewFactory(lifecycleOwner, viewDependency, activityProvider, fragmentProvider);
  }

  /**
   * Every call creates a new router. The four providers are read left to right in constructor
   * order: owner, events, activity, fragment.
   */
  @Override
  public IndefinitePeriodRouter get() {
    return new IndefinitePeriodRouter(lifecycleOwner.get(), viewDependency.get(), activityProvider.get(), fragmentProvider.get());
  }
}

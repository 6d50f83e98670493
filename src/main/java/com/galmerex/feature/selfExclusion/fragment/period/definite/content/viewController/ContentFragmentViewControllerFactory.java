/*
 * Builds the DefinitePeriodRouter for the definite-period content screen from a LifecycleOwner,
 * PeriodEvents, the AppCompatActivity and the Fragment. PeriodEvents belongs to the
 * SelfExclusionViewModel in com.galmerex.selfexclusion.definite.di, which is a different type from
 * the activity-level SelfExclusionViewModel in the injection package, so their bindings cannot
 * stand in for each other. The router is one of the three parts DefinitePeriodContentFlowFactory
 * combines.
 */
package com.galmerex.feature.selfExclusion.fragment.period.definite.content.viewController;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import com.galmerex.selfexclusion.definite.di.SelfExclusionViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class ContentFragmentViewControllerFactory implements Factory<DefinitePeriodRouter> {
  private final Provider<LifecycleOwner> lifecycleOwnerProvider;

  /**
   * Yields PeriodEvents of the definite-period view model, passed as the router's second argument.
   */
  private final Provider<SelfExclusionViewModel.PeriodEvents> presenterProvider;

  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<Fragment> fragmentProvider;

  public ContentFragmentViewControllerFactory(Provider<LifecycleOwner> lifecycleOwnerProvider,
      Provider<SelfExclusionViewModel.PeriodEvents> presenterProvider,
      Provider<AppCompatActivity> activityProvider, Provider<Fragment> fragmentProvider) {
    this.lifecycleOwnerProvider = lifecycleOwnerProvider;
    this.presenterProvider = presenterProvider;
    this.activityProvider = activityProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public DefinitePeriodRouter get() {
    // Resolves all four providers in constructor order, lifecycle owner, events, activity,
    // fragment, and returns a new router each call.
    return new DefinitePeriodRouter(lifecycleOwnerProvider.get(), presenterProvider.get(), activityProvider.get(), fragmentProvider.get());
  }

  public static ContentFragmentViewControllerFactory create(
      Provider<LifecycleOwner> lifecycleOwnerProvider,
      Provider<SelfExclusionViewModel.PeriodEvents> presenterProvider,
      Provider<AppCompatActivity> activityProvider, Provider<Fragment> fragmentProvider) {
    return new ContentFragmentViewControllerFactory(lifecycleOwnerProvider, presenterProvider, activityProvider, fragmentProvider);
  }
}

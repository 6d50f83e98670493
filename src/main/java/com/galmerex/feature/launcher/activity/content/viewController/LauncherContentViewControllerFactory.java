/*
 * Supplies LauncherRouter instances built from a lifecycle owner, LauncherEvents, the hosting
 * AppCompatActivity and a StatusNavigator. The constructor and create only keep the four
 * providers. get() resolves them in order and passes them straight to the router's constructor,
 * creating a new router each call.
 */
package com.galmerex.feature.launcher.activity.content.viewController;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwner;

import com.galmerex.feature.launcher.activity.factory.LauncherViewModel.LauncherEvents;
import com.galmerex.app.service.factory.StatusNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LauncherContentViewControllerFactory implements Factory<LauncherRouter> {
  private final Provider<LifecycleOwner> lifecycleOwnerProvider;

  /**
   * Yields the LauncherEvents passed as the router's second argument.
   */
  private final Provider<LauncherEvents> viewProvider;

  private final Provider<AppCompatActivity> activityProvider;

  /**
   * Yields the StatusNavigator passed as the router's last argument.
   */
  private final Provider<StatusNavigator> resourcesProvider;

  public LauncherContentViewControllerFactory(Provider<LifecycleOwner> lifecycleOwnerProvider,
      Provider<LauncherEvents> viewProvider, Provider<AppCompatActivity> activityProvider,
      Provider<StatusNavigator> resourcesProvider) {
    this.lifecycleOwnerProvider = lifecycleOwnerProvider;
    this.viewProvider = viewProvider;
    this.activityProvider = activityProvider;
    this.resourcesProvider = resourcesProvider;
  }

  public static LauncherContentViewControllerFactory create(
      Provider<LifecycleOwner> lifecycleOwnerProvider, Provider<LauncherEvents> viewProvider,
      Provider<AppCompatActivity> activityProvider,
      Provider<StatusNavigator> resourcesProvider) {

    return new LauncherContentViewControllerFactory(lifecycleOwnerProvider, viewProvider, activityProvider, resourcesProvider);

  }

  @Override
  public LauncherRouter get() {
    // Providers are called left to right, so the lifecycle owner is resolved before the events,
    // the activity and the navigator.
    return new LauncherRouter(lifecycleOwnerProvider.get(), viewProvider.get(), activityProvider.get(), resourcesProvider.get());
  }
}

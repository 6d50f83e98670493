/*
 * Supplies a new router for the forgot-password content screen each time get is called. Its three
 * collaborators are pulled from their providers only at that moment.
 */
package com.galmerex.feature.authorization.forgotPassword.fragment.content.viewController;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwner;

import com.galmerex.forgotpassword.content.viewmodel.ContentViewModel.NavigationEvents;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Despite its name, this factory builds ForgotPasswordRouter wired to navigation events,
 * the host activity and the lifecycle owner.
 */
public final class ForgotPasswordContentPresenterFactory implements Factory<ForgotPasswordRouter> {
  private final Provider<LifecycleOwner> lifecycleOwnerProvider;

  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<NavigationEvents> navigationEventsProvider;

  /**
   * Only stores the providers; none of them is invoked until get.
   */
  public ForgotPasswordContentPresenterFactory(Provider<LifecycleOwner> lifecycleOwnerProvider,
      Provider<AppCompatActivity> activityProvider, Provider<NavigationEvents> navigationEventsProvider) {
    this.lifecycleOwnerProvider = lifecycleOwnerProvider;
    this.activityProvider = activityProvider;
    this.navigationEventsProvider = navigationEventsProvider;
  }

  @Override
  public ForgotPasswordRouter get() {
    // Each call resolves all three providers again, so a router built later gets whatever activity
    // and lifecycle owner the providers supply at that time, not the ones from an earlier call.
    return new ForgotPasswordRouter(lifecycleOwnerProvider.get(), activityProvider.get(), navigationEventsProvider.get());
  }

  public static ForgotPasswordContentPresenterFactory create(
      Provider<LifecycleOwner> lifecycleOwnerProvider, Provider<AppCompatActivity> activityProvider,
      Provider<NavigationEvents> navigationEventsProvider) {
    // Static creation path that mirrors the constructor.
    return new ForgotPasswordContentPresenterFactory(lifecycleOwnerProvider, activityProvider, navigationEventsProvider);
  }
}

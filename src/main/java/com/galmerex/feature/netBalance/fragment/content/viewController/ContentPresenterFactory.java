/*
 * Creates a new NetBalanceErrorRouter on every get() call from a LifecycleOwner, a
 * ClearEventSource and an AppCompatActivity. Each is fetched from its provider when get() runs.
 */
package com.galmerex.feature.netBalance.fragment.content.viewController;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwner;

import com.galmerex.netdeposit.viewmodel.NetDepositViewModel.ClearEventSource;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ContentPresenterFactory implements Factory<NetBalanceErrorRouter> {
  private final Provider<LifecycleOwner> lifecycleOwnerProvider;

  private final Provider<ClearEventSource> stateProvider;

  private final Provider<AppCompatActivity> activityProvider;

  public ContentPresenterFactory(
      Provider<LifecycleOwner> lifecycleOwnerProvider,
      Provider<ClearEventSource> stateProvider,
      Provider<AppCompatActivity> activityProvider) {
    this.lifecycleOwnerProvider = lifecycleOwnerProvider;
    this.stateProvider = stateProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public NetBalanceErrorRouter get() {
    // Arguments are passed as lifecycle owner, event source, activity. This differs from
    // ContentViewControllerFactory, where the activity comes before the state, so keep each call
    // in step with its own constructor.
    return new NetBalanceErrorRouter(lifecycleOwnerProvider.get(), stateProvider.get(), activityProvider.get());
  }

  public static ContentPresenterFactory create(
      Provider<LifecycleOwner> lifecycleOwnerProvider,
      Provider<ClearEventSource> stateProvider,
      Provider<AppCompatActivity> activityProvider) {
    return new ContentPresenterFactory(lifecycleOwnerProvider, stateProvider, activityProvider);
  }
}

/*
 * Creates a new DepositsViewController on every get() call from a LifecycleOwner, an
 * AppCompatActivity and a ViewState. Each is resolved from its provider when get() runs, not when
 * the factory is built.
 */
package com.galmerex.feature.netBalance.fragment.content.viewController;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwner;

import com.galmerex.netdeposit.viewmodel.NetDepositViewModel.ViewState;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ContentViewControllerFactory implements Factory<DepositsViewController> {
  private final Provider<LifecycleOwner> lifecycleOwnerProvider;

  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<ViewState> stateProvider;

  public ContentViewControllerFactory(
      Provider<LifecycleOwner> lifecycleOwnerProvider,
      Provider<AppCompatActivity> activityProvider,
      Provider<ViewState> stateProvider) {
    this.lifecycleOwnerProvider = lifecycleOwnerProvider;
    this.activityProvider = activityProvider;
    this.stateProvider = stateProvider;
  }

  @Override
  public DepositsViewController get() {
    // Resolution order is lifecycle owner, activity, view state. Here stateProvider is typed to
    // ViewState, while the field of the same name in ContentPresenterFactory holds a
    // ClearEventSource.
    return new DepositsViewController(lifecycleOwnerProvider.get(), activityProvider.get(), stateProvider.get());
  }

  public static ContentViewControllerFactory create(
      Provider<LifecycleOwner> lifecycleOwnerProvider,
      Provider<AppCompatActivity> activityProvider,
      Provider<ViewState> stateProvider) {
    return new ContentViewControllerFactory(lifecycleOwnerProvider, activityProvider, stateProvider);
  }
}

/*
 * Builds a new ConfirmWithPinDecorator on each get() call, reading its three providers only at
 * that point rather than when the factory is created. The result is the decorator that
 * ConfirmWithPinFragmentFactory takes as its first argument, even though this class is named for a
 * view controller.
 */
package com.galmerex.feature.authentication.confirmWithPin.fragment.content.viewController;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwner;

import com.galmerex.di.confirmwithpin.presenter.PinConfirmViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates a ConfirmWithPinDecorator tied to a lifecycle owner, the view model Actions and the
 * activity.
 */
public final class ConfirmWithPinViewControllerFactory implements Factory<ConfirmWithPinDecorator> {
  private final Provider<LifecycleOwner> lifecycleOwnerProvider;

  /**
   * Yields PinConfirmViewModel.Actions. The reactor and router factories receive Handlers and
   * ResultEvents from the same view model.
   */
  private final Provider<PinConfirmViewModel.Actions> presenterProvider;

  private final Provider<AppCompatActivity> activityProvider;

  public ConfirmWithPinViewControllerFactory(
      Provider<LifecycleOwner> lifecycleOwnerProvider,
      Provider<PinConfirmViewModel.Actions> presenterProvider,
      Provider<AppCompatActivity> activityProvider) {
    this.lifecycleOwnerProvider = lifecycleOwnerProvider;
    this.presenterProvider = presenterProvider;
    this.activityProvider = activityProvider;
  }

  public static ConfirmWithPinViewControllerFactory create(
      Provider<LifecycleOwner> lifecycleOwnerProvider,
      Provider<PinConfirmViewModel.Actions> presenterProvider,
      Provider<AppCompatActivity> activityProvider) {
    return new ConfirmWithPinViewControllerFactory(lifecycleOwnerProvider, presenterProvider, activityProvider);
  }

  @Override
  public ConfirmWithPinDecorator get() {
    // Arguments are read in the order lifecycle owner, Actions, activity.
    return new ConfirmWithPinDecorator(lifecycleOwnerProvider.get(), presenterProvider.get(), activityProvider.get());
  }
}

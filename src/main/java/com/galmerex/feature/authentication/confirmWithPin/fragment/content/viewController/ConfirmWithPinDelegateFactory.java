/*
 * Assembles a ConfirmWithPinRouter from four providers, resolving them only when get() is called,
 * once each and in argument order. create() and the constructor just store the providers, and
 * every get() builds a new router.
 */
package com.galmerex.feature.authentication.confirmWithPin.fragment.content.viewController;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import com.galmerex.di.confirmwithpin.presenter.PinConfirmViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates a ConfirmWithPinRouter that needs both the activity and the fragment alongside the
 * view model ResultEvents.
 */
public final class ConfirmWithPinDelegateFactory implements Factory<ConfirmWithPinRouter> {
  private final Provider<LifecycleOwner> lifecycleOwnerProvider;

  /**
   * Typed as PinConfirmViewModel.ResultEvents rather than a presenter; it becomes the router's
   * second constructor argument.
   */
  private final Provider<PinConfirmViewModel.ResultEvents> presenterProvider;

  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<Fragment> fragmentProvider;

  public ConfirmWithPinDelegateFactory(
      Provider<LifecycleOwner> lifecycleOwnerProvider,
      Provider<PinConfirmViewModel.ResultEvents> presenterProvider,
      Provider<AppCompatActivity> activityProvider, Provider<Fragment> fragmentProvider) {
    this.lifecycleOwnerProvider = lifecycleOwnerProvider;
    this.presenterProvider = presenterProvider;
    this.activityProvider = activityProvider;
    this.fragmentProvider = fragmentProvider;
  }

  public static ConfirmWithPinDelegateFactory create(
      Provider<LifecycleOwner> lifecycleOwnerProvider,
      Provider<PinConfirmViewModel.ResultEvents> presenterProvider,
      Provider<AppCompatActivity> activityProvider, Provider<Fragment> fragmentProvider) {
    return new ConfirmWithPinDelegateFactory(lifecycleOwnerProvider, presenterProvider, activityProvider, fragmentProvider);
  }

  @Override
  public ConfirmWithPinRouter get() {
    // Providers are read left to right (lifecycle owner, ResultEvents, activity, fragment),
    // matching the router's parameter order.
    return new ConfirmWithPinRouter(lifecycleOwnerProvider.get(), presenterProvider.get(), activityProvider.get(), fragmentProvider.get());
  }
}

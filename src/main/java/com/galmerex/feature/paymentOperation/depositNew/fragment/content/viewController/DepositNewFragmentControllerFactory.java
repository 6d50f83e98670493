/*
 * Produces DepositNewContentRouter instances from a LifecycleOwner, a DepositEvents, the
 * AppCompatActivity and a Fragment, all resolved lazily from providers. Its output is the router
 * type the content model factory in this package passes to the coordinator.
 */
package com.galmerex.feature.paymentOperation.depositNew.fragment.content.viewController;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import com.galmerex.deposit.usecase.DepositViewModel.DepositEvents;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class DepositNewFragmentControllerFactory implements Factory<DepositNewContentRouter> {
  private final Provider<LifecycleOwner> lifecycleOwnerProvider;

  private final Provider<DepositEvents> fragmentPresenterProvider;

  private final Provider<AppCompatActivity> activityProvider;

  /**
   * The Fragment comes from its own provider, independent of the LifecycleOwner provider, so
   * nothing here forces the two to be the same object.
   */
  private final Provider<Fragment> fragmentProvider;

  public DepositNewFragmentControllerFactory(Provider<LifecycleOwner> lifecycleOwnerProvider,
      Provider<DepositEvents> fragmentPresenterProvider,
      Provider<AppCompatActivity> activityProvider, Provider<Fragment> fragmentProvider) {
    this.lifecycleOwnerProvider = lifecycleOwnerProvider;
    this.fragmentPresenterProvider = fragmentPresenterProvider;
    this.activityProvider = activityProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public DepositNewContentRouter get() {
    // Each call resolves the four providers in constructor order and returns a new router.
    return new DepositNewContentRouter(lifecycleOwnerProvider.get(), fragmentPresenterProvider.get(), activityProvider.get(), fragmentProvider.get());
  }

  /**
   * Static wrapper around the constructor, taking the same providers.
   */
  public static DepositNewFragmentControllerFactory create(
      Provider<LifecycleOwner> lifecycleOwnerProvider,
      Provider<DepositEvents> fragmentPresenterProvider,
      Provider<AppCompatActivity> activityProvider, Provider<Fragment> fragmentProvider) {
    return new DepositNewFragmentControllerFactory(lifecycleOwnerProvider, fragmentPresenterProvider, activityProvider, fragmentProvider);
  }
}

/*
 * Produces a CloseAccountRouter from four inputs: a LifecycleOwner, a DeactivationNavigation, an
 * AppCompatActivity and a Fragment, each taken from a provider stored at construction. The
 * constructor and the static create method are interchangeable ways to wire the four providers.
 * get() resolves them only when a router is requested, so the fragment and activity are looked up
 * at that point rather than when the factory is built.
 */
package com.galmerex.closeaccount.view;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import com.galmerex.accountclosure.di.DeactivationViewModel;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class FragmentPresenterFactory implements Factory<CloseAccountRouter> {
  private final Provider<LifecycleOwner> lifecycleOwnerProvider;

  private final Provider<DeactivationViewModel.DeactivationNavigation> dependencyProvider;

  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<Fragment> fragmentProvider;

  public FragmentPresenterFactory(Provider<LifecycleOwner> lifecycleProvider,  Provider<DeactivationViewModel.DeactivationNavigation> dependencyProvider,   Provider<AppCompatActivity> activityProvider, Provider<Fragment> fragmentProvider) {
    this.lifecycleOwnerProvider = lifecycleProvider;
    this.dependencyProvider = dependencyProvider;
    this.activityProvider = activityProvider;
    this.fragmentProvider = fragmentProvider;
  }



  public static FragmentPresenterFactory create(Provider<LifecycleOwner> lifecycleProvider,    Provider<DeactivationViewModel.DeactivationNavigation> dependencyProvider,   Provider<AppCompatActivity> activityProvider, Provider<Fragment> fragmentProvider) {
    return new FragmentPresenterFactory(lifecycleProvider,dependencyProvider,activityProvider,fragmentProvider);
  }


  /**
   * Passes the four values in lifecycle owner, navigation, activity, fragment order, and builds a
   * new router on every call; an exception from any provider propagates out unchanged.
   */
  @Override
  public CloseAccountRouter get() {
    return new CloseAccountRouter(lifecycleOwnerProvider.get(),dependencyProvider.get(),activityProvider.get(),fragmentProvider.get());
  }
}

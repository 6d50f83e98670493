/*
 * Builds a FilterRouter by calling its constructor with a LifecycleOwner, a
 * TransactionListContract.TransactionFilterSource, an AppCompatActivity and a Fragment, each from
 * its own provider. The filter source is the type ControllerModuleFactory returns, and the router
 * built here becomes ControllerFactory's third input.
 */
package com.galmerex.di.viewmodel;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import com.galmerex.h.f0.b.b.store.TransactionListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViewModelFactory implements Factory<FilterRouter> {
  private final Provider<LifecycleOwner> lifecycleOwnerProvider;

  /**
   * Supplies the TransactionFilterSource that is passed as the constructor's second argument.
   */
  private final Provider<TransactionListContract.TransactionFilterSource> cacheProvider;

  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<Fragment> fragmentProvider;

  public ViewModelFactory(Provider<LifecycleOwner> lifecycleOwnerProvider,
      Provider<TransactionListContract.TransactionFilterSource> cacheProvider, Provider<AppCompatActivity> activityProvider,
      Provider<Fragment> fragmentProvider) {
    this.lifecycleOwnerProvider = lifecycleOwnerProvider;
    this.cacheProvider = cacheProvider;
    this.activityProvider = activityProvider;
    this.fragmentProvider = fragmentProvider;
  }

  public static ViewModelFactory create(Provider<LifecycleOwner> lifecycleOwnerProvider,
      Provider<TransactionListContract.TransactionFilterSource> cacheProvider,
      Provider<AppCompatActivity> activityProvider, Provider<Fragment> fragmentProvider) {
    return new ViewModelFactory(lifecycleOwnerProvider, cacheProvider, activityProvider, fragmentProvider);
  }

  @Override
  public FilterRouter get() {
    // Each call creates a new FilterRouter without a null check. The providers are called left to
    // right: lifecycle owner, filter source, activity, fragment.
    return new FilterRouter(lifecycleOwnerProvider.get(), cacheProvider.get(), activityProvider.get(), fragmentProvider.get());
  }
}

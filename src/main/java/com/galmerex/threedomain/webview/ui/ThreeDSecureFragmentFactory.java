/*
 * Builds a ThreeDsRouter from a LifecycleOwner, a ThreeDomainViewModel.Events, the host
 * AppCompatActivity and a Fragment. The Events type is the one ThreeDSecureListenerFactory
 * supplies from the view model. Each get() reads all four Providers and constructs a new router;
 * nothing is held between calls.
 */
package com.galmerex.threedomain.webview.ui;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import com.galmerex.threedomain.webview.model.ThreeDomainViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThreeDSecureFragmentFactory implements Factory<ThreeDsRouter> {
  /**
   * Kept as a separate binding from fragment below, so the owner passed to the router is whatever
   * this Provider returns, not derived from the Fragment here.
   */
  private final Provider<LifecycleOwner> lifecycleOwner;

  private final Provider<ThreeDomainViewModel.Events> events;

  private final Provider<AppCompatActivity> activity;

  private final Provider<Fragment> fragment;

  public ThreeDSecureFragmentFactory(Provider<LifecycleOwner> lifecycleOwner,
      Provider<ThreeDomainViewModel.Events> events, Provider<AppCompatActivity> activity,
      Provider<Fragment> fragment) {
    this.lifecycleOwner = lifecycleOwner;
    this.events = events;
    this.activity = activity;
    this.fragment = fragment;
  }

  @Override
  public ThreeDsRouter get() {
    // The four Providers are read in parameter order, and an exception from any of them propagates
    // out of get() before the router is built.
    return new ThreeDsRouter(lifecycleOwner.get(), events.get(), activity.get(), fragment.get());
  }

  public static ThreeDSecureFragmentFactory create(Provider<LifecycleOwner> lifecycleOwner,
      Provider<ThreeDomainViewModel.Events> events, Provider<AppCompatActivity> activity,
      Provider<Fragment> fragment) {
    return new ThreeDSecureFragmentFactory(lifecycleOwner, events, activity, fragment);
  }
}

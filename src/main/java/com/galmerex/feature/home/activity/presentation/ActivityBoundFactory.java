/*
 * A Dagger factory for the home presentation layer that holds three providers and resolves them
 * only when get() is called, never at construction.
 */
package com.galmerex.feature.home.activity.presentation;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwner;

import com.galmerex.feature.home.activity.viewmodel2.HomeViewModel.HomeEvents;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a HomeRouter from a lifecycle owner, HomeEvents and the hosting activity, and creates a
 * new router on every call.
 */
public final class ActivityBoundFactory implements Factory<HomeRouter> {
  private final Provider<LifecycleOwner> owner;

  /**
   * Supplies the HomeEvents that become the router's second constructor argument.
   */
  private final Provider<HomeEvents> router;

  private final Provider<AppCompatActivity> activity;

  public ActivityBoundFactory(Provider<LifecycleOwner> owner,
      Provider<HomeEvents> router, Provider<AppCompatActivity> activity) {
    this.owner = owner;
    this.router = router;
    this.activity = activity;
  }

  public static ActivityBoundFactory create(Provider<LifecycleOwner> owner,
      Provider<HomeEvents> router, Provider<AppCompatActivity> activity) {
    return new ActivityBoundFactory(owner, router, activity);
  }

  @Override
  public HomeRouter get() {
    // The providers are resolved in the order owner, events, activity, so any side effects of
    // those providers happen in that sequence.
    return new HomeRouter(owner.get(), router.get(), activity.get());
  }
}

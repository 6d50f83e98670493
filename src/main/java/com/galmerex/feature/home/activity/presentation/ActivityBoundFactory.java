package com.galmerex.feature.home.activity.presentation;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwner;

import com.galmerex.feature.home.activity.drawer.viewModel.DrawerEvents;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a HomeRouter from a lifecycle owner, DrawerEvents and the hosting activity, and creates a
 * new router on every call.
 */
public final class ActivityBoundFactory implements Factory<HomeRouter> {
  private final Provider<LifecycleOwner> owner;

  private final Provider<DrawerEvents> router;

  private final Provider<AppCompatActivity> activity;

  public ActivityBoundFactory(Provider<LifecycleOwner> owner,
      Provider<DrawerEvents> router, Provider<AppCompatActivity> activity) {
    this.owner = owner;
    this.router = router;
    this.activity = activity;
  }

  public static ActivityBoundFactory create(Provider<LifecycleOwner> owner,
      Provider<DrawerEvents> router, Provider<AppCompatActivity> activity) {
    return new ActivityBoundFactory(owner, router, activity);
  }

  @Override
  public HomeRouter get() {
    // The providers are resolved left to right, in the order the HomeRouter constructor expects
    // them.
    return new HomeRouter(owner.get(), router.get(), activity.get());
  }
}

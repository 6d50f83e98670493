/*
 * A Dagger factory that builds a ToolbarRouter from the lifecycle owner, the view model's
 * HomeEmitters and the AppCompatActivity. Every get() resolves these three providers afresh and
 * returns a new router.
 */
package com.galmerex.feature.home.activity.toolbar.viewController;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwner;

import com.galmerex.feature.home.activity.modules.HomeViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ToolbarDialogFactory implements Factory<ToolbarRouter> {
  private final Provider<LifecycleOwner> owner;

  /**
   * Supplies the HomeEmitters passed as the router's second argument.
   */
  private final Provider<HomeViewModel.HomeEmitters> stateProvider;

  private final Provider<AppCompatActivity> activity;

  public ToolbarDialogFactory(Provider<LifecycleOwner> owner,
      Provider<HomeViewModel.HomeEmitters> stateProvider,
      Provider<AppCompatActivity> activity) {
    this.owner = owner;
    this.stateProvider = stateProvider;
    this.activity = activity;
  }

  public static ToolbarDialogFactory create(Provider<LifecycleOwner> owner,
      Provider<HomeViewModel.HomeEmitters> stateProvider, Provider<AppCompatActivity> activity) {
    return new ToolbarDialogFactory(owner, stateProvider, activity);
  }

  @Override
  public ToolbarRouter get() {
    // The owner, emitters and activity are resolved left to right, matching the ToolbarRouter
    // constructor.
    return new ToolbarRouter(owner.get(), stateProvider.get(), activity.get());
  }
}

/*
 * Produces the HomeViewModel of this package from a ViewModelProvider.Factory and the activity,
 * both resolved inside get and handed to the module's createViewModel. No BottomTab is involved,
 * unlike the tab view model factory. The other Summary factories here each take a HomeViewModel
 * provider as input, so they depend on a view model of this type.
 */
package com.galmerex.feature.home.activity.viewmodel2;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SummaryScreenFactory implements Factory<HomeViewModel> {
  private final HomeViewModelProviders module;

  /**
   * Resolved on each get call and forwarded as the first argument of createViewModel, ahead of the
   * activity.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactory;

  private final Provider<AppCompatActivity> activity;

  public SummaryScreenFactory(HomeViewModelProviders module,
      Provider<ViewModelProvider.Factory> viewModelFactory, Provider<AppCompatActivity> activity) {
    this.module = module;
    this.viewModelFactory = viewModelFactory;
    this.activity = activity;
  }

  @Override
  public HomeViewModel get() {
    return provideViewModel(module, viewModelFactory.get(), activity.get());
  }

  public static SummaryScreenFactory create(HomeViewModelProviders module,
      Provider<ViewModelProvider.Factory> viewModelFactory, Provider<AppCompatActivity> activity) {
    return new SummaryScreenFactory(module, viewModelFactory, activity);
  }

  /**
   * Throws a NullPointerException with the given message if createViewModel returns null, so
   * callers never receive a null view model.
   */
  public static HomeViewModel provideViewModel(HomeViewModelProviders instance,
      ViewModelProvider.Factory viewModelFactory, AppCompatActivity activity) {
    return Preconditions.checkNotNull(instance.createViewModel(viewModelFactory, activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Produces a ViewModel for Dagger by calling HomeViewModelModule.createAboutViewModel, which takes
 * no dependencies, so the factory holds only the module.
 */
package com.galmerex.viewmodel.factory;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainViewModelFactory implements Factory<ViewModel> {
  private final HomeViewModelModule module;

  public MainViewModelFactory(HomeViewModelModule module) {
    this.module = module;
  }

  @Override
  public ViewModel get() {
    return provideViewModel(module);
  }

  public static MainViewModelFactory create(HomeViewModelModule module) {
    return new MainViewModelFactory(module);
  }

  public static ViewModel provideViewModel(HomeViewModelModule instance) {
    // checkNotNull throws a NullPointerException with this message if createAboutViewModel returns
    // null.
    return Preconditions.checkNotNull(instance.createAboutViewModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

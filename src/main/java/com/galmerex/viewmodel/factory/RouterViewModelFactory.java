/*
 * Produces a ViewModel for Dagger by calling HomeViewModelModule.createInfoViewModel with no
 * arguments, so only the module is kept.
 */
package com.galmerex.viewmodel.factory;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RouterViewModelFactory implements Factory<ViewModel> {
  private final HomeViewModelModule module;

  public RouterViewModelFactory(HomeViewModelModule module) {
    this.module = module;
  }

  @Override
  public ViewModel get() {
    // Calls the module again on every get().
    return provideViewModel(module);
  }

  public static RouterViewModelFactory create(HomeViewModelModule module) {
    return new RouterViewModelFactory(module);
  }

  public static ViewModel provideViewModel(HomeViewModelModule instance) {
    // A null from createInfoViewModel becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.createInfoViewModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Produces a ViewModel for Dagger by calling HomeViewModelModule.createTourViewModel, which needs
 * no injected arguments, so only the module is stored.
 */
package com.galmerex.viewmodel.factory;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OnboardingViewModelFactory implements Factory<ViewModel> {
  private final HomeViewModelModule module;

  public OnboardingViewModelFactory(HomeViewModelModule module) {
    this.module = module;
  }

  @Override
  public ViewModel get() {
    return provideViewModel(module);
  }

  public static OnboardingViewModelFactory create(HomeViewModelModule module) {
    return new OnboardingViewModelFactory(module);
  }

  public static ViewModel provideViewModel(HomeViewModelModule instance) {
    // checkNotNull turns a null from createTourViewModel into a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.createTourViewModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

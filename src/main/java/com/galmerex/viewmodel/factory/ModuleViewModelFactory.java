/*
 * Dagger factory with no provider inputs: each get() call asks the stored HomeViewModelModule for
 * createSettingsViewModel and returns its result.
 */
package com.galmerex.viewmodel.factory;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModuleViewModelFactory implements Factory<ViewModel> {
  private final HomeViewModelModule module;

  public ModuleViewModelFactory(HomeViewModelModule module) {
    this.module = module;
  }

  public static ModuleViewModelFactory create(HomeViewModelModule module) {
    return new ModuleViewModelFactory(module);
  }

  public static ViewModel provideViewModel(HomeViewModelModule instance) {
    // checkNotNull turns a null result into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.createSettingsViewModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ViewModel get() {
    return provideViewModel(module);
  }
}

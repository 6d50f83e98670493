package com.galmerex.viewmodel.factory;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the main ViewModel; its only input is the module.
 */
public final class MainViewModelFactory implements Factory<ViewModel> {
  private final AppViewModelModule module;

  public MainViewModelFactory(AppViewModelModule module) {
    this.module = module;
  }

  @Override
  public ViewModel get() {
    return provideViewModel(module);
  }

  public static MainViewModelFactory create(AppViewModelModule module) {
    return new MainViewModelFactory(module);
  }

  /**
   * A null result from the module throws NullPointerException.
   */
  public static ViewModel provideViewModel(AppViewModelModule instance) {
    return Preconditions.checkNotNull(instance.provideMainViewModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

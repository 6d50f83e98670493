/*
 * Supplies the ViewModel built by HomeViewModelModule.createAccountViewModel, which takes no
 * arguments. get() forwards the stored module to the static provide, so each call invokes the
 * module method again.
 */
package com.galmerex.viewmodel.factory;

import androidx.lifecycle.ViewModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideSettingsViewModelFactory implements Factory<ViewModel> {
  private final HomeViewModelModule module;

  public ProvideSettingsViewModelFactory(HomeViewModelModule module) {
    this.module = module;
  }

  @Override
  public ViewModel get() {
    return provide(module);
  }

  public static ProvideSettingsViewModelFactory create(HomeViewModelModule module) {
    return new ProvideSettingsViewModelFactory(module);
  }

  public static ViewModel provide(HomeViewModelModule module) {
    // Throws NullPointerException with this message if createAccountViewModel returns null.
    return Preconditions.checkNotNull(module.createAccountViewModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

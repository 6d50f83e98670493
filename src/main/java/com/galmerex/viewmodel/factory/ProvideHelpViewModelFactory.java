/*
 * Supplies the ViewModel returned by HomeViewModelModule.createRulesViewModel, which takes no
 * dependencies. get(), create and the static provide differ only in whether a factory instance is
 * involved.
 */
package com.galmerex.viewmodel.factory;

import androidx.lifecycle.ViewModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideHelpViewModelFactory implements Factory<ViewModel> {
  private final HomeViewModelModule module;

  public ProvideHelpViewModelFactory(HomeViewModelModule module) {
    this.module = module;
  }

  @Override
  public ViewModel get() {
    return provide(module);
  }

  public static ProvideHelpViewModelFactory create(HomeViewModelModule module) {
    return new ProvideHelpViewModelFactory(module);
  }

  public static ViewModel provide(HomeViewModelModule module) {
    // Throws NullPointerException with this message if createRulesViewModel returns null.
    return Preconditions.checkNotNull(module.createRulesViewModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

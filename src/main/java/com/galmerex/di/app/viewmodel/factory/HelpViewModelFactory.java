/*
 * Hands out the ViewModel from the secondary module's provideHelpViewModel; get() has no providers
 * to query and simply delegates to the static provideViewModel with the stored module.
 */
package com.galmerex.di.app.viewmodel.factory;

import com.galmerex.viewmodel.factory.SecondaryViewModelsModule;
import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HelpViewModelFactory implements Factory<ViewModel> {
  private final SecondaryViewModelsModule module;

  public HelpViewModelFactory(SecondaryViewModelsModule module) {
    this.module = module;
  }

  public static HelpViewModelFactory create(SecondaryViewModelsModule module) {
    return new HelpViewModelFactory(module);
  }

  public static ViewModel provideViewModel(SecondaryViewModelsModule module) {
    // NullPointerException with this message if the module yields null.
    return Preconditions.checkNotNull(module.provideHelpViewModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ViewModel get() {
    return provideViewModel(module);
  }
}

/*
 * Returns the ViewModel produced by SecondaryViewModelsModule.provideInfoViewModel, checked for
 * null. get() has no providers to resolve and just forwards the stored module to the static
 * provide().
 */
package com.galmerex.di.app.module.viewmodel;

import androidx.lifecycle.ViewModel;
import com.galmerex.viewmodel.factory.SecondaryViewModelsModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the info ViewModel from SecondaryViewModelsModule. It needs no dependencies beyond the
 * module.
 */
public final class ProvideInfoViewModelFactory implements Factory<ViewModel> {
  private final SecondaryViewModelsModule module;

  public ProvideInfoViewModelFactory(SecondaryViewModelsModule module) {
    this.module = module;
  }

  public static ProvideInfoViewModelFactory create(SecondaryViewModelsModule module) {
    return new ProvideInfoViewModelFactory(module);
  }

  public static ViewModel provide(SecondaryViewModelsModule module) {
    ViewModel viewmodel = module.provideInfoViewModel();
    // Throws NullPointerException with this message if the module returns null, so get() never
    // yields null.
    Preconditions.checkNotNull(viewmodel, "Cannot return null from a non-@Nullable @Provides method");
    return (ViewModel) viewmodel;
  }

  @Override
  public ViewModel get() {
    return provide(module);
  }
}

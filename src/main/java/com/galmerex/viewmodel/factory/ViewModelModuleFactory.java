/*
 * Dagger factory wrapping ViewModelModule.provideViewModel, calling it on the stored module at
 * each get() and returning the new InfoDialogViewModelImpl it creates.
 */
package com.galmerex.viewmodel.factory;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewModelModuleFactory implements Factory<ViewModel> {
  private final ViewModelModule module;

  public ViewModelModuleFactory(ViewModelModule module) {
    this.module = module;
  }

  public static ViewModelModuleFactory create(ViewModelModule module) {
    return new ViewModelModuleFactory(module);
  }

  public static ViewModel provideViewModel(ViewModelModule instance) {
    // The module method shown never returns null, so this check does not throw for it.
    return Preconditions.checkNotNull(instance.provideViewModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ViewModel get() {
    return provideViewModel(module);
  }
}

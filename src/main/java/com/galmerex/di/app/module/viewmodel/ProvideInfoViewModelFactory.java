package com.galmerex.di.app.module.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the info ViewModel from AccountViewModelModule. It needs no dependencies beyond the
 * module.
 */
public final class ProvideInfoViewModelFactory implements Factory<ViewModel> {
  private final AccountViewModelModule module;

  public ProvideInfoViewModelFactory(AccountViewModelModule module) {
    this.module = module;
  }

  public static ProvideInfoViewModelFactory create(AccountViewModelModule module) {
    return new ProvideInfoViewModelFactory(module);
  }

  public static ViewModel provide(AccountViewModelModule module) {
    ViewModel viewmodel = module.provideInfoViewModel();
    // A null from the module throws here.
    Preconditions.checkNotNull(viewmodel, "Cannot return null from a non-@Nullable @Provides method");
    return (ViewModel) viewmodel;
  }

  @Override
  public ViewModel get() {
    return provide(module);
  }
}

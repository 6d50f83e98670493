/*
 * Supplies the ViewModel returned by HomeViewModelModule.createWalletViewModel, which needs no
 * dependencies. get() simply delegates to the static provide using the module stored at
 * construction.
 */
package com.galmerex.viewmodel.factory;

import androidx.lifecycle.ViewModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideHomeViewModelFactory implements Factory<ViewModel> {
  private final HomeViewModelModule module;

  public ProvideHomeViewModelFactory(HomeViewModelModule module) {
    this.module = module;
  }

  @Override
  public ViewModel get() {
    return provide(module);
  }

  public static ProvideHomeViewModelFactory create(HomeViewModelModule module) {
    return new ProvideHomeViewModelFactory(module);
  }

  public static ViewModel provide(HomeViewModelModule module) {
    // Turns a null return from createWalletViewModel into a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(module.createWalletViewModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

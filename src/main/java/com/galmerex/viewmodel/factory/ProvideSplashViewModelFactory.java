/*
 * Supplies the ViewModel built by ViewModelModule2.provideEmptyWalletViewModel, which needs no
 * dependencies. get() delegates to the static provide with the module stored at construction.
 */
package com.galmerex.viewmodel.factory;

import androidx.lifecycle.ViewModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideSplashViewModelFactory implements Factory<ViewModel> {
  private final ViewModelModule2 module;

  public ProvideSplashViewModelFactory(ViewModelModule2 module) {
    this.module = module;
  }

  @Override
  public ViewModel get() {
    return provide(module);
  }

  public static ProvideSplashViewModelFactory create(ViewModelModule2 module) {
    return new ProvideSplashViewModelFactory(module);
  }

  public static ViewModel provide(ViewModelModule2 module) {
    // A null from provideEmptyWalletViewModel raises a NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideEmptyWalletViewModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

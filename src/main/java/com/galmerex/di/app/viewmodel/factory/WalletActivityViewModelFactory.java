/*
 * Supplies the ViewModel from ViewModelModule2's provideWalletActivityViewModel with no injected
 * inputs; get() just calls the static provideViewModel with the stored module, so the module is
 * asked again on every request.
 */
package com.galmerex.di.app.viewmodel.factory;

import com.galmerex.viewmodel.factory.ViewModelModule2;
import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WalletActivityViewModelFactory implements Factory<ViewModel> {
  private final ViewModelModule2 module;

  public WalletActivityViewModelFactory(ViewModelModule2 module) {
    this.module = module;
  }

  public static WalletActivityViewModelFactory create(ViewModelModule2 module) {
    return new WalletActivityViewModelFactory(module);
  }

  public static ViewModel provideViewModel(ViewModelModule2 module) {
    // Null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideWalletActivityViewModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ViewModel get() {
    return provideViewModel(module);
  }
}

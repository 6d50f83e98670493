/*
 * Returns the ViewModel from ViewModelModule2.provideDefaultViewModel, which takes no
 * dependencies. get() simply forwards the stored module to the static provide(), which rejects a
 * null result.
 */
package com.galmerex.di.app.module.viewmodel;

import com.galmerex.viewmodel.factory.ViewModelModule2;
import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideDefaultViewModelFactory implements Factory<ViewModel> {
  private final ViewModelModule2 module;

  public ProvideDefaultViewModelFactory(ViewModelModule2 module) {
    this.module = module;
  }

  public static ProvideDefaultViewModelFactory create(ViewModelModule2 module) {
    return new ProvideDefaultViewModelFactory(module);
  }

  public static ViewModel provide(ViewModelModule2 module) {
    ViewModel viewmodel = module.provideDefaultViewModel();
    // A null from the module throws NullPointerException with this message.
    Preconditions.checkNotNull(viewmodel, "Cannot return null from a non-@Nullable @Provides method");
    return (ViewModel) viewmodel;
  }

  @Override
  public ViewModel get() {
    return provide(module);
  }
}

/*
 * Supplies the ViewModel built by HomeViewModelModule.createFeedbackViewModel, which has no
 * dependencies. get() delegates to the static provide, so the module method runs on every call.
 */
package com.galmerex.viewmodel.factory;

import androidx.lifecycle.ViewModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideSupportViewModelFactory implements Factory<ViewModel> {
  private final HomeViewModelModule module;

  public ProvideSupportViewModelFactory(HomeViewModelModule module) {
    this.module = module;
  }

  @Override
  public ViewModel get() {
    return provide(module);
  }

  public static ProvideSupportViewModelFactory create(HomeViewModelModule module) {
    return new ProvideSupportViewModelFactory(module);
  }

  public static ViewModel provide(HomeViewModelModule module) {
    // Turns a null return from createFeedbackViewModel into a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(module.createFeedbackViewModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies TutorialsViewModel.TutorialsEvents by passing the TutorialsViewModel from
 * presenterProvider to the module's provideEvents. The static provide method holds the logic, so
 * it can be called without a factory instance, and get only resolves the view model and forwards
 * it.
 */
package com.galmerex.di.activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideBuilderFactory implements Factory<TutorialsViewModel.TutorialsEvents> {
  private final TutorialsViewModelProvider module;

  private final Provider<TutorialsViewModel> presenterProvider;

  public ProvideBuilderFactory(TutorialsViewModelProvider module,
      Provider<TutorialsViewModel> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public static ProvideBuilderFactory create(TutorialsViewModelProvider module,
      Provider<TutorialsViewModel> presenterProvider) {
    return new ProvideBuilderFactory(module, presenterProvider);
  }

  public static TutorialsViewModel.TutorialsEvents provide(TutorialsViewModelProvider module,
      TutorialsViewModel presenter) {
     // A null from provideEvents makes checkNotNull throw a NullPointerException carrying this
     // message.
     return Preconditions.checkNotNull(module.provideEvents(presenter), "Cannot return null from a non-@Nullable @Provides method");
   }

  @Override
  public TutorialsViewModel.TutorialsEvents get() {
    return provide(module, presenterProvider.get());
  }
}

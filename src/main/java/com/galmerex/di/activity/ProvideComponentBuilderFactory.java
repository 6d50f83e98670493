/*
 * Supplies TutorialsViewModel.TutorialsFlow by handing the TutorialsViewModel from
 * presenterProvider to the module's provideFlow. The view model is resolved on every get call
 * before the module is asked, and the static provide method does the module call and the null
 * check.
 */
package com.galmerex.di.activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideComponentBuilderFactory implements Factory<TutorialsViewModel.TutorialsFlow> {
  private final TutorialsViewModelProvider module;

  private final Provider<TutorialsViewModel> presenterProvider;

  public ProvideComponentBuilderFactory(TutorialsViewModelProvider module,
      Provider<TutorialsViewModel> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public static ProvideComponentBuilderFactory create(TutorialsViewModelProvider module,
      Provider<TutorialsViewModel> presenterProvider) {
    return new ProvideComponentBuilderFactory(module, presenterProvider);
  }

  public static TutorialsViewModel.TutorialsFlow provide(TutorialsViewModelProvider module,
      TutorialsViewModel presenter) {
     // checkNotNull turns a null result from provideFlow into a NullPointerException with this
     // message, instead of returning it.
     return Preconditions.checkNotNull(module.provideFlow(presenter), "Cannot return null from a non-@Nullable @Provides method");
   }

  @Override
  public TutorialsViewModel.TutorialsFlow get() {
    return provide(module, presenterProvider.get());
  }
}

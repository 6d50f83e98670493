/*
 * Supplies TutorialViewModel.TutorialState by taking a TutorialViewModel from the provider and
 * passing it to the module's getState method. get() delegates to the static provideState, and
 * create() wraps the constructor. The state is derived from the view model on each call.
 */
package com.galmerex.feature.tutorial;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeModuleProvideRouterFactory implements Factory<TutorialViewModel.TutorialState> {
  private final TutorialViewModelProvider module;

  private final Provider<TutorialViewModel> provider;

  public HomeModuleProvideRouterFactory(TutorialViewModelProvider module,
      Provider<TutorialViewModel> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static TutorialViewModel.TutorialState provideState(TutorialViewModelProvider module,
      TutorialViewModel viewModel) {
    TutorialViewModel.TutorialState state = module.getState(viewModel);
    // A null from getState throws a NullPointerException with this message, so consumers never
    // receive a null state.
    Preconditions.checkNotNull(state, "Cannot return null from a non-@Nullable @Provides method");
    return state;
  }

  @Override
  public TutorialViewModel.TutorialState get() {
    // The view model is resolved here at call time, and the module is then asked for its state.
    return provideState(module, provider.get());
  }

  public static HomeModuleProvideRouterFactory create(TutorialViewModelProvider module,
      Provider<TutorialViewModel> provider) {
    return new HomeModuleProvideRouterFactory(module, provider);
  }
}

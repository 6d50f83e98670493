/*
 * Supplies TutorialViewModel.TutorialNavigation by taking a TutorialViewModel from the provider
 * and passing it to the module's getNavigation method. get() delegates to the static
 * provideNavigation, which callers that already hold a view model can use directly, and create()
 * builds the factory.
 */
package com.galmerex.feature.tutorial;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeModuleProvideNavigatorFactory implements Factory<TutorialViewModel.TutorialNavigation> {
  private final TutorialViewModelProvider module;

  private final Provider<TutorialViewModel> provider;

  public HomeModuleProvideNavigatorFactory(TutorialViewModelProvider module,
      Provider<TutorialViewModel> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static TutorialViewModel.TutorialNavigation provideNavigation(TutorialViewModelProvider module,
      TutorialViewModel viewModel) {
    TutorialViewModel.TutorialNavigation navigation = module.getNavigation(viewModel);
    // getNavigation is treated as non-nullable here: a null result throws a NullPointerException
    // with this message rather than being returned.
    Preconditions.checkNotNull(navigation, "Cannot return null from a non-@Nullable @Provides method");
    return navigation;
  }

  @Override
  public TutorialViewModel.TutorialNavigation get() {
    // The view model is fetched from the provider on every call, not when the factory is built.
    return provideNavigation(module, provider.get());
  }

  public static HomeModuleProvideNavigatorFactory create(TutorialViewModelProvider module,
      Provider<TutorialViewModel> provider) {
    return new HomeModuleProvideNavigatorFactory(module, provider);
  }
}

/*
 * Supplies a TutorialViewModel by passing a ViewModelProvider.Factory, an AppCompatActivity and a
 * HomeSection to the module's provideViewModel method. All three inputs stay behind providers
 * until get(), which resolves them and delegates to the static provideViewModel. The HomeSection
 * is the only input this view model factory takes that the logout view model factory does not.
 */
package com.galmerex.feature.tutorial;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeModuleProvideViewModelFactory implements Factory<TutorialViewModel> {
  private final TutorialViewModelProvider module;

  private final Provider<ViewModelProvider.Factory> factory;

  private final Provider<AppCompatActivity> activity;

  private final Provider<HomeSection> section;

  public HomeModuleProvideViewModelFactory(TutorialViewModelProvider module,
      Provider<ViewModelProvider.Factory> factory, Provider<AppCompatActivity> activity,
      Provider<HomeSection> section) {
    this.module = module;
    this.factory = factory;
    this.activity = activity;
    this.section = section;
  }

  public static TutorialViewModel provideViewModel(TutorialViewModelProvider module,
      ViewModelProvider.Factory factory, AppCompatActivity activity, HomeSection section) {
    TutorialViewModel viewModel = module.provideViewModel(factory, activity, section);
    // The module's result is treated as non-nullable: a null throws a NullPointerException with
    // this message before it can be injected.
    Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
    return viewModel;
  }

  @Override
  public TutorialViewModel get() {
    // Arguments are evaluated left to right, so the providers are called in this order on every
    // get(): factory, then activity, then section.
    return provideViewModel(module, factory.get(), activity.get(), section.get());
  }

  public static HomeModuleProvideViewModelFactory create(TutorialViewModelProvider module,
      Provider<ViewModelProvider.Factory> factory, Provider<AppCompatActivity> activity,
      Provider<HomeSection> section) {
    return new HomeModuleProvideViewModelFactory(module, factory, activity, section);
  }
}

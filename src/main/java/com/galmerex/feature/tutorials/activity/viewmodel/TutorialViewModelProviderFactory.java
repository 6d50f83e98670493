/*
 * Supplies the TutorialViewModel by calling TutorialViewModelProvider.create with a
 * ViewModelProvider.Factory, an AppCompatActivity and an OnboardingFlow. All three are pulled from
 * their providers only inside get, each time it runs. The resulting view model is the input that
 * the Accessor, Events and Closer factories read from.
 */
package com.galmerex.feature.tutorials.activity.viewmodel;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

import com.galmerex.ui.view.model.OnboardingFlow;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TutorialViewModelProviderFactory implements Factory<TutorialViewModel> {
  private final TutorialViewModelProvider module;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<OnboardingFlow> viewProvider;

  public TutorialViewModelProviderFactory(TutorialViewModelProvider module,
      Provider<ViewModelProvider.Factory> factoryProvider, Provider<AppCompatActivity> activityProvider,
      Provider<OnboardingFlow> viewProvider) {

    this.module = module;
    this.factoryProvider = factoryProvider;
    this.activityProvider = activityProvider;
    this.viewProvider = viewProvider;
  }

  public static TutorialViewModelProviderFactory create(TutorialViewModelProvider module,
      Provider<ViewModelProvider.Factory> factoryProvider, Provider<AppCompatActivity> activityProvider,
      Provider<OnboardingFlow> viewProvider) {

    return new TutorialViewModelProviderFactory(module, factoryProvider, activityProvider,
        viewProvider);
  }

  /**
   * Arguments reach module.create in the order factory, activity, flow. A null view model from
   * create is turned into a NullPointerException by checkNotNull.
   */
  public static TutorialViewModel provideViewModel(TutorialViewModelProvider module,
      ViewModelProvider.Factory factory, AppCompatActivity activity, OnboardingFlow view) {
    TutorialViewModel provideViewModel = module.create(factory, activity, view);
    return Preconditions.checkNotNull(provideViewModel, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public TutorialViewModel get() {
    // Java evaluates these arguments left to right, so the providers are queried in the order
    // factory, activity, view. Any side effects of resolving them happen in that order.
    return provideViewModel(module, factoryProvider.get(), activityProvider.get(), viewProvider.get());
  }


}

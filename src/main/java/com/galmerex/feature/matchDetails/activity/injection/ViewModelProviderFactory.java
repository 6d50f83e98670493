/*
 * Supplies a MatchDetailsViewModel by calling the module's createViewModel with a
 * ViewModelProvider.Factory, the hosting AppCompatActivity and a String passed as the match id.
 * The constructor and create only keep the module and the three providers. Get resolves the
 * providers in declared order and routes them through the static provideTabViewModel, which
 * rejects a null result. The title-source and communicator-holder factories in this package take a
 * Provider of this view model type as their input.
 */
package com.galmerex.feature.matchDetails.activity.injection;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelProviderFactory implements Factory<MatchDetailsViewModel> {
  private final MatchDetailsViewModelProvider moduleInstance;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AppCompatActivity> activityProvider;

  /**
   * Its value becomes the matchId argument of provideTabViewModel. This factory forwards it
   * unchanged, without checking for null or empty strings.
   */
  private final Provider<String> stringProvider;

  public ViewModelProviderFactory(
      MatchDetailsViewModelProvider moduleInstance,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppCompatActivity> activityProvider,
      Provider<String> stringProvider) {
    this.moduleInstance = moduleInstance;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.activityProvider = activityProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public MatchDetailsViewModel get() {
    return provideTabViewModel(
        moduleInstance, viewModelFactoryProvider.get(), activityProvider.get(), stringProvider.get());
  }

  public static ViewModelProviderFactory create(
      MatchDetailsViewModelProvider moduleInstance,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppCompatActivity> activityProvider,
      Provider<String> stringProvider) {
    return new ViewModelProviderFactory(
        moduleInstance, viewModelFactoryProvider, activityProvider, stringProvider);
  }

  public static MatchDetailsViewModel provideTabViewModel(
      MatchDetailsViewModelProvider moduleInstance, ViewModelProvider.Factory viewModelFactory,
      AppCompatActivity activity, String matchId) {
    // checkNotNull throws a NullPointerException with the given message when createViewModel
    // returns null.
    return Preconditions.checkNotNull(moduleInstance.createViewModel(viewModelFactory, activity, matchId), "Cannot return null from a non-@Nullable @Provides method");
  }
}

package com.galmerex.auth.injection;

import androidx.appcompat.app.AppCompatActivity;

import com.galmerex.toolbar.vm.ToolbarViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a BackPressReactor from a ToolbarViewModel.BackEvent and an AppCompatActivity, fetching
 * both from their providers only when get runs.
 */
public final class ScreenPresenterFactory implements Factory<BackPressReactor> {

  private final Provider<ToolbarViewModel.BackEvent> moduleProvider;

  private final Provider<AppCompatActivity> activityProvider;

  public ScreenPresenterFactory(
      Provider<ToolbarViewModel.BackEvent> moduleProvider,
      Provider<AppCompatActivity> activityProvider) {
    this.moduleProvider = moduleProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public BackPressReactor get() {
    // The back event comes first and the activity second; a new BackPressReactor is made each
    // call, with no instance kept by this class.
    return new BackPressReactor(moduleProvider.get(), activityProvider.get());
  }

  /**
   * Static equivalent of the constructor.
   */
  public static ScreenPresenterFactory create(
      Provider<ToolbarViewModel.BackEvent> moduleProvider,
      Provider<AppCompatActivity> activityProvider) {
    return new ScreenPresenterFactory(moduleProvider, activityProvider);
  }
}

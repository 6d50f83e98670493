/*
 * Dagger factory that builds a ToolbarDecorator from the AppCompatActivity and
 * InfoViewModel.FullScreenState. Both providers are resolved on each get() call, activity first,
 * so every call creates a new decorator bound to whatever state object the provider supplies.
 */
package com.galmerex.feature.common.info.activity.viewmodel.presenters;

import androidx.appcompat.app.AppCompatActivity;

import com.galmerex.feature.common.info.activity.viewmodel.InfoViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InfoViewModelFactory implements Factory<ToolbarDecorator> {
  private final Provider<AppCompatActivity> activityProvider;

  /**
   * Type that ProvideInfoViewModelFactory produces from the InfoViewModel through
   * provideFullScreenState.
   */
  private final Provider<InfoViewModel.FullScreenState> fullScreenStateProvider;

  public InfoViewModelFactory(
      Provider<AppCompatActivity> activityProvider, Provider<InfoViewModel.FullScreenState> fullScreenStateProvider) {
    this.activityProvider = activityProvider;
    this.fullScreenStateProvider = fullScreenStateProvider;
  }

  @Override
  public ToolbarDecorator get() {
    return new ToolbarDecorator(activityProvider.get(), fullScreenStateProvider.get());
  }

  public static InfoViewModelFactory create(
      Provider<AppCompatActivity> activityProvider, Provider<InfoViewModel.FullScreenState> fullScreenStateProvider) {
    return new InfoViewModelFactory(activityProvider, fullScreenStateProvider);
  }
}

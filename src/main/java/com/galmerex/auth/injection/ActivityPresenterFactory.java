/*
 * Builds a ToolbarDecorator from an AppCompatActivity and a ToolbarViewModel.TitleAccessor. The
 * constructor only stores the two providers; neither is called until get runs.
 */
package com.galmerex.auth.injection;

import androidx.appcompat.app.AppCompatActivity;

import com.galmerex.toolbar.vm.ToolbarViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivityPresenterFactory implements Factory<ToolbarDecorator> {

  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<ToolbarViewModel.TitleAccessor> componentProvider;

  public ActivityPresenterFactory(
      Provider<AppCompatActivity> activityProvider,
      Provider<ToolbarViewModel.TitleAccessor> componentProvider) {
    this.activityProvider = activityProvider;
    this.componentProvider = componentProvider;
  }

  @Override
  public ToolbarDecorator get() {
    // Both providers are called on every get, so each call makes a new ToolbarDecorator, and the
    // providers alone decide whether its arguments are shared.
    return new ToolbarDecorator(activityProvider.get(), componentProvider.get());
  }

  /**
   * Static equivalent of the constructor.
   */
  public static ActivityPresenterFactory create(
      Provider<AppCompatActivity> activityProvider,
      Provider<ToolbarViewModel.TitleAccessor> componentProvider) {
    return new ActivityPresenterFactory(activityProvider, componentProvider);
  }
}

/*
 * Wraps the TutorialsViewModel.TutorialsEvents object from builderProvider, its only dependency,
 * in a new SettingsReactor on each get call. No reactor is kept between calls, so each call
 * returns a separate instance.
 */
package com.galmerex.di.activity.presenter;

import com.galmerex.di.activity.TutorialsViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PresenterBuilderFactory implements Factory<SettingsReactor> {
  private final Provider<TutorialsViewModel.TutorialsEvents> builderProvider;

  public PresenterBuilderFactory(Provider<TutorialsViewModel.TutorialsEvents> builderProvider) {
    this.builderProvider = builderProvider;
  }

  public static PresenterBuilderFactory create(
      Provider<TutorialsViewModel.TutorialsEvents> builderProvider) {
    return new PresenterBuilderFactory(builderProvider);
  }

  @Override
  public SettingsReactor get() {
    return new SettingsReactor(builderProvider.get());
  }
}

/*
 * Creates a FaqScreen from a ScreenViewCreator and a SettingsDelegates. Both are fetched from
 * their providers each time get runs, and nothing is stored between calls.
 */
package com.galmerex.gamingcontrols;

import dagger.internal.Factory;
import com.galmerex.screen.fragment.ScreenViewCreator;
import com.galmerex.gamingcontrols.di.presentation.SettingsDelegates;

import javax.inject.Provider;

public final class GamingControlsFactory implements Factory<FaqScreen> {
  private final Provider<ScreenViewCreator> repositoryProvider;

  private final Provider<SettingsDelegates> useCaseProvider;

  public GamingControlsFactory(Provider<ScreenViewCreator> repositoryProvider, Provider<SettingsDelegates> useCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.useCaseProvider = useCaseProvider;
  }

  public static GamingControlsFactory create(Provider<ScreenViewCreator> repositoryProvider, Provider<SettingsDelegates> useCaseProvider) {
    return new GamingControlsFactory(repositoryProvider, useCaseProvider);
  }

  @Override
  public FaqScreen get() {
    // The view creator and delegates are resolved only here, so they are built no earlier than the
    // first request. Every call yields a distinct FaqScreen instance.
    return new FaqScreen(repositoryProvider.get(), useCaseProvider.get());
  }
}

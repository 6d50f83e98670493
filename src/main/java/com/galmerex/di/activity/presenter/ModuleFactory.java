/*
 * Builds TutorialsPresenters from a SettingsReactor and a TutorialsRouter, both resolved when get
 * runs. In this document those two types come from PresenterBuilderFactory and
 * ActivityPresenterFactory, which both start from TutorialsViewModel types.
 */
package com.galmerex.di.activity.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModuleFactory implements Factory<TutorialsPresenters> {
  private final Provider<SettingsReactor> adapterProvider;

  private final Provider<TutorialsRouter> presenterProvider;

  public ModuleFactory(Provider<SettingsReactor> adapterProvider,
      Provider<TutorialsRouter> presenterProvider) {
    this.adapterProvider = adapterProvider;
    this.presenterProvider = presenterProvider;
  }

  public static ModuleFactory create(Provider<SettingsReactor> adapterProvider,
      Provider<TutorialsRouter> presenterProvider) {
    return new ModuleFactory(adapterProvider, presenterProvider);
  }

  @Override
  public TutorialsPresenters get() {
    return new TutorialsPresenters(adapterProvider.get(), presenterProvider.get());
  }
}

/*
 * Bundles one SettingsDecorator, SettingsReactor and SettingsRouter into a SettingsDelegates each
 * time get runs. In this package those three types are built by the lifecycle, repository and
 * activity factories. Those factories take the VisibilityState, ClickEvents and FlowCommands sides
 * of FlowViewModel.
 */
package com.galmerex.gamingcontrols.di.presentation;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GamingControlsUseCaseFactory implements Factory<SettingsDelegates> {
  private final Provider<SettingsDecorator> stateProvider;

  private final Provider<SettingsReactor> presenterProvider;

  private final Provider<SettingsRouter> routerProvider;

  public GamingControlsUseCaseFactory(Provider<SettingsDecorator> stateProvider,
      Provider<SettingsReactor> presenterProvider, Provider<SettingsRouter> routerProvider) {
    this.stateProvider = stateProvider;
    this.presenterProvider = presenterProvider;
    this.routerProvider = routerProvider;
  }

  public static GamingControlsUseCaseFactory create(Provider<SettingsDecorator> stateProvider,
      Provider<SettingsReactor> presenterProvider, Provider<SettingsRouter> routerProvider) {
    return new GamingControlsUseCaseFactory(stateProvider, presenterProvider, routerProvider);
  }

  @Override
  public SettingsDelegates get() {
    // Resolution order is decorator, reactor, router. Each of the three may in turn trigger
    // creation of its own dependencies.
    return new SettingsDelegates(stateProvider.get(), presenterProvider.get(), routerProvider.get());
  }
}

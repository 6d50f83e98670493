package com.galmerex.gamingcontrols.di.presentation;

import dagger.internal.Factory;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwner;

import com.galmerex.gamingcontrols.di.FlowViewModel.FlowCommands;

import javax.inject.Provider;

/**
 * Builds a SettingsRouter from a LifecycleOwner, the FlowCommands view of FlowViewModel, and the
 * AppCompatActivity. The three providers are held unresolved, and each get asks all of them again.
 */
public final class GamingControlsActivityFactory implements Factory<SettingsRouter> {
  private final Provider<LifecycleOwner> lifecycleOwnerProvider;

  private final Provider<FlowCommands> routerProvider;

  private final Provider<AppCompatActivity> activityProvider;

  public GamingControlsActivityFactory(Provider<LifecycleOwner> lifecycleOwnerProvider,
      Provider<FlowCommands> routerProvider, Provider<AppCompatActivity> activityProvider) {
    this.lifecycleOwnerProvider = lifecycleOwnerProvider;
    this.routerProvider = routerProvider;
    this.activityProvider = activityProvider;
  }

  public static GamingControlsActivityFactory create(Provider<LifecycleOwner> lifecycleOwnerProvider,
      Provider<FlowCommands> routerProvider, Provider<AppCompatActivity> activityProvider) {
    return new GamingControlsActivityFactory(lifecycleOwnerProvider, routerProvider, activityProvider);
  }

  @Override
  public SettingsRouter get() {
    // Arguments resolve left to right: lifecycle owner, then commands, then activity. Resolving
    // the commands runs FlowViewModelProvider.provideCommands through its factory when that
    // provider is GamingControlsRouterFactory.
    return new SettingsRouter(lifecycleOwnerProvider.get(), routerProvider.get(), activityProvider.get());
  }
}

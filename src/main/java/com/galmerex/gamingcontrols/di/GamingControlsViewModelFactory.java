/*
 * Obtains the FlowViewModel that the ClickEvents, FlowCommands and VisibilityState factories in
 * this package take as input. Get resolves a ViewModelProvider.Factory and the AppCompatActivity,
 * then lets FlowViewModelProvider.createViewModel produce the view model from them. Both inputs
 * are read anew on every call.
 */
package com.galmerex.gamingcontrols.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;


import javax.inject.Provider;

public final class GamingControlsViewModelFactory implements Factory<FlowViewModel> {
  private final FlowViewModelProvider factory;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AppCompatActivity> activityProvider;

  public GamingControlsViewModelFactory(FlowViewModelProvider factory, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<AppCompatActivity> activityProvider) {
    this.factory = factory;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.activityProvider = activityProvider;
  }

  public static GamingControlsViewModelFactory create(FlowViewModelProvider factory, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<AppCompatActivity> activityProvider) {
    return new GamingControlsViewModelFactory(factory, viewModelFactoryProvider, activityProvider);
  }

  public static FlowViewModel provideViewModel(FlowViewModelProvider instance, ViewModelProvider.Factory factory, AppCompatActivity activity) {
    // createViewModel must not yield null. checkNotNull turns a null into a NullPointerException
    // with this message. The ViewModelProvider.Factory is resolved before the activity, following
    // argument order in get.
    return Preconditions.checkNotNull(instance.createViewModel(factory, activity), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public FlowViewModel get() {
    return provideViewModel(factory, viewModelFactoryProvider.get(), activityProvider.get());
  }
}

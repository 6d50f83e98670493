/*
 * Dagger factory that builds a new MenuRouter on every get() from a LifecycleOwner, the menu
 * flow's Outputs and an AppCompatActivity. The Outputs type is what ProvideStateFactory extracts
 * from MenuFlowBase, so this router sits downstream of the menu view model.
 */
package com.galmerex.di.viewmodel.inject;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwner;

import com.galmerex.di.viewmodel2.MenuFlowBase;

import javax.inject.Provider;

public final class ViewModelCreatorFactory implements dagger.internal.Factory<MenuRouter> {
  private final Provider<LifecycleOwner> lifecycleOwnerProvider;

  /**
   * Supplies MenuFlowBase.Outputs, the second constructor argument.
   */
  private final Provider<MenuFlowBase.Outputs> limitsProvider;

  private final Provider<AppCompatActivity> activityProvider;

  public ViewModelCreatorFactory(Provider<LifecycleOwner> lifecycleOwnerProvider,
      Provider<MenuFlowBase.Outputs> limitsProvider, Provider<AppCompatActivity> activityProvider) {
    this.lifecycleOwnerProvider = lifecycleOwnerProvider;
    this.limitsProvider = limitsProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public MenuRouter get() {
    // Arguments resolve left to right; the lifecycle owner and the activity come from separate
    // providers, so this code does not require them to be the same object.
    return new MenuRouter(lifecycleOwnerProvider.get(), limitsProvider.get(), activityProvider.get());
  }

  public static ViewModelCreatorFactory create(Provider<LifecycleOwner> lifecycleOwnerProvider,
      Provider<MenuFlowBase.Outputs> limitsProvider, Provider<AppCompatActivity> activityProvider) {
    return new ViewModelCreatorFactory(lifecycleOwnerProvider, limitsProvider, activityProvider);
  }
}

/*
 * A Dagger factory for ToolbarDecorator that draws on a Listener for PrepareOptionsMenuListener,
 * the lifecycle owner, the view model's HomeState and the hosting AppCompatActivity. The four
 * providers are only stored at construction. Each get() resolves them in the order listed and
 * builds a new decorator, so this class caches nothing between calls.
 */
package com.galmerex.feature.home.activity.toolbar.viewController;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwner;

import com.galmerex.callback.Listener;
import com.galmerex.ui.dispatch.PrepareOptionsMenuListener;
import com.galmerex.feature.home.activity.modules.HomeViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ToolbarControllerFactory implements Factory<ToolbarDecorator> {
  /**
   * Supplies the options-menu Listener, which is the decorator's first constructor argument, ahead
   * of the owner.
   */
  private final Provider<Listener<PrepareOptionsMenuListener>> presenterProvider;

  private final Provider<LifecycleOwner> owner;

  private final Provider<HomeViewModel.HomeState> homeStateProvider;

  private final Provider<AppCompatActivity> activityProvider;

  public ToolbarControllerFactory(Provider<Listener<PrepareOptionsMenuListener>> presenterProvider,
      Provider<LifecycleOwner> owner, Provider<HomeViewModel.HomeState> homeStateProvider,
      Provider<AppCompatActivity> activityProvider) {
    this.presenterProvider = presenterProvider;
    this.owner = owner;
    this.homeStateProvider = homeStateProvider;
    this.activityProvider = activityProvider;
  }

  public static ToolbarControllerFactory create(
      Provider<Listener<PrepareOptionsMenuListener>> presenterProvider,
      Provider<LifecycleOwner> owner, Provider<HomeViewModel.HomeState> homeStateProvider,
      Provider<AppCompatActivity> activityProvider) {
    return new ToolbarControllerFactory(presenterProvider, owner, homeStateProvider, activityProvider);
  }

  @Override
  public ToolbarDecorator get() {
    // ToolbarDecorator takes the menu listener first, then the owner, HomeState and activity, so
    // keep this call in step with its constructor if either changes.
    return new ToolbarDecorator(presenterProvider.get(), owner.get(), homeStateProvider.get(), activityProvider.get());
  }
}

/*
 * Produces the OpenOrdersViewModel binding by passing a ViewModelProvider.Factory, the hosting
 * AppCompatActivity and a string key to the module's createViewModel. All four providers are
 * stored at construction but resolved only inside get(), so nothing is created until a view model
 * is requested.
 */
package com.galmerex.openOrders.wiring;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.galmerex.openorders.list.OpenOrdersViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OpenOrdersScreenFactory implements Factory<OpenOrdersViewModel> {
  private final StartPlayingViewModelProvider module;

  private final Provider<ViewModelProvider.Factory> factory;

  private final Provider<AppCompatActivity> activity;

  /**
   * Passed to createViewModel as the view model identifier.
   */
  private final Provider<String> screenKey;

  public OpenOrdersScreenFactory(
      final StartPlayingViewModelProvider module,
      final Provider<ViewModelProvider.Factory> factory,
      final Provider<AppCompatActivity> activity,
      final Provider<String> screenKey) {
    this.module = module;
    this.factory = factory;
    this.activity = activity;
    this.screenKey = screenKey;
  }

  public static OpenOrdersScreenFactory create(
      final StartPlayingViewModelProvider module,
      final Provider<ViewModelProvider.Factory> factory,
      final Provider<AppCompatActivity> activity,
      final Provider<String> screenKey) {
    return new OpenOrdersScreenFactory(module, factory, activity, screenKey);
  }

  /**
   * Fails with NullPointerException if the module returns null, so callers never receive a null
   * view model through this path.
   */
  public static OpenOrdersViewModel provideOpenOrdersPresenter(StartPlayingViewModelProvider module,
      ViewModelProvider.Factory omsManagerFactory,
      AppCompatActivity activity, String viewModelIdentifier) {
    OpenOrdersViewModel viewModel =
        module.createViewModel(omsManagerFactory, activity, viewModelIdentifier);
    Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
    return viewModel;
  }

  @Override
  public OpenOrdersViewModel get() {
    // Providers are resolved in argument order: the factory, then the activity, then the key.
    return provideOpenOrdersPresenter(this.module, this.factory.get(), this.activity.get(),
        this.screenKey.get());
  }
}

/*
 * Produces a HomeViewModel for a bottom tab: get resolves a ViewModelProvider.Factory, the
 * activity and the BottomTab, then the static provideViewModel passes all three to the module's
 * provideViewModel. The PageAccessor, PageSelector and NavigationEvents factories in this package
 * each take a HomeViewModel provider as input, so they depend on a view model of this type being
 * available.
 */
package com.galmerex.feature.home.activity.viewmodel;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.galmerex.ui.view.model.BottomTab;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeTabSourceFactory implements Factory<HomeViewModel> {
  private final HomeViewModelProvider module;

  private final Provider<ViewModelProvider.Factory> viewModelFactory;

  private final Provider<AppCompatActivity> activity;

  /**
   * Resolved on each get call together with the other two providers and forwarded unchanged as the
   * third argument.
   */
  private final Provider<BottomTab> tabType;

  public HomeTabSourceFactory(HomeViewModelProvider module,
      Provider<ViewModelProvider.Factory> viewModelFactory, Provider<AppCompatActivity> activity,
      Provider<BottomTab> tabType) {
    this.module = module;
    this.viewModelFactory = viewModelFactory;
    this.activity = activity;
    this.tabType = tabType;
  }

  @Override
  public HomeViewModel get() {
    return provideViewModel(module, viewModelFactory.get(), activity.get(), tabType.get());
  }

  public static HomeTabSourceFactory create(HomeViewModelProvider module,
      Provider<ViewModelProvider.Factory> viewModelFactory, Provider<AppCompatActivity> activity,
      Provider<BottomTab> tabType) {
    return new HomeTabSourceFactory(module, viewModelFactory, activity, tabType);
  }

  /**
   * Throws a NullPointerException with the given message rather than returning null when the
   * module yields no view model.
   */
  public static HomeViewModel provideViewModel(HomeViewModelProvider instance,
      ViewModelProvider.Factory viewModelFactory, AppCompatActivity activity,
      BottomTab tabType) {
    return Preconditions.checkNotNull(instance.provideViewModel(viewModelFactory, activity, tabType), "Cannot return null from a non-@Nullable @Provides method");
  }
}

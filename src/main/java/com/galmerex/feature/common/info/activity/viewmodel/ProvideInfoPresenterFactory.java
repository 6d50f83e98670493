/*
 * Dagger factory that produces the InfoViewModel by giving InfoViewModelModule.provideViewModel a
 * ViewModelProvider.Factory, the AppCompatActivity and a displayed flag. On every get() call the
 * three providers are resolved in that order, and the Boolean is unboxed before the call.
 * Preconditions.checkNotNull rejects a null result, so provideViewModel must always return an
 * instance.
 */
package com.galmerex.feature.common.info.activity.viewmodel;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideInfoPresenterFactory implements Factory<InfoViewModel> {
  private final InfoViewModelModule module;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  private final Provider<AppCompatActivity> activityProvider;

  /**
   * Unboxed with booleanValue() in get(), so a provider that returns null throws a
   * NullPointerException before the module is reached.
   */
  private final Provider<Boolean> isDisplayedProvider;

  public ProvideInfoPresenterFactory(
      InfoViewModelModule module,
      Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<AppCompatActivity> activityProvider,
      Provider<Boolean> isDisplayedProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
    this.activityProvider = activityProvider;
    this.isDisplayedProvider = isDisplayedProvider;
  }

  @Override
  public InfoViewModel get() {
    return Preconditions.checkNotNull(
        module.provideViewModel(
            factoryProvider.get(), activityProvider.get(), isDisplayedProvider.get().booleanValue()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProvideInfoPresenterFactory create(
      InfoViewModelModule module,
      Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<AppCompatActivity> activityProvider,
      Provider<Boolean> isDisplayedProvider) {
    return new ProvideInfoPresenterFactory(module, factoryProvider, activityProvider, isDisplayedProvider);
  }

  /**
   * Direct entry point for values already resolved, including a primitive flag, with the same null
   * check.
   */
  public static InfoViewModel proxyProvideInfoPresenter(
      InfoViewModelModule instance,
      ViewModelProvider.Factory factory,
      AppCompatActivity activity,
      boolean isDisplayed) {
    return Preconditions.checkNotNull(
        instance.provideViewModel(factory, activity, isDisplayed),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

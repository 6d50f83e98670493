/*
 * Provides the DepositViewModel to Dagger. It resolves a ViewModelProvider.Factory, the host
 * AppCompatActivity, a String and an Integer from their providers. It then lets the module's
 * createDepositViewModel produce the view model from them, and a null result fails with
 * NullPointerException.
 */
package com.galmerex.deposit.usecase;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DepositViewControllerFactory implements Factory<DepositViewModel> {
  private final DepositViewModelModule module;

  private final Provider<ViewModelProvider.Factory> factory;

  private final Provider<AppCompatActivity> activity;

  private final Provider<String> name;

  /**
   * Unboxed with intValue() in get(), so a provider that yields null throws NullPointerException
   * there.
   */
  private final Provider<Integer> count;

  public DepositViewControllerFactory(DepositViewModelModule module,
      Provider<ViewModelProvider.Factory> factory, Provider<AppCompatActivity> activity,
      Provider<String> name, Provider<Integer> count) {
    this.module = module;
    this.factory = factory;
    this.activity = activity;
    this.name = name;
    this.count = count;
  }

  @Override
  public DepositViewModel get() {
    // All four providers are queried left to right on each call, and nothing is cached in this
    // factory.
    return provideViewController(module, factory.get(), activity.get(), name.get(), count.get().intValue());
  }

  public static DepositViewControllerFactory create(DepositViewModelModule module,
      Provider<ViewModelProvider.Factory> factory, Provider<AppCompatActivity> activity,
      Provider<String> name, Provider<Integer> count) {
    return new DepositViewControllerFactory(module, factory, activity, name, count);
  }

  /**
   * Static form that takes already-resolved values, including the unboxed int, for callers that
   * have no factory instance.
   */
  public static DepositViewModel provideViewController(DepositViewModelModule instance,
      ViewModelProvider.Factory factory, AppCompatActivity activity,
      String name, int count) {
    return Preconditions.checkNotNull(instance.createDepositViewModel(factory, activity, name, count), "Cannot return null from a non-@Nullable @Provides method");
  }
}

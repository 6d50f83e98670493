package com.galmerex.feature.home.activity.presentation;

import com.galmerex.feature.home.activity.viewmodel2.HomeViewModel.HomeActions;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates a new MenuReactor on each get(), from whatever HomeActions the provider currently
 * supplies.
 */
public final class PresenterFactory implements Factory<MenuReactor> {
  private final Provider<HomeActions> repository;

  public PresenterFactory(Provider<HomeActions> repository) {
    this.repository = repository;
  }

  public static PresenterFactory create(Provider<HomeActions> repository) {
    return new PresenterFactory(repository);
  }

  @Override
  public MenuReactor get() {
    return new MenuReactor(repository.get());
  }
}

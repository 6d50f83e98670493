package com.galmerex.feature.home.activity.presentation;

import com.galmerex.feature.home.activity.drawer.viewModel.DrawerActions;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates a new MenuReactor on each get(), from whatever DrawerActions the provider currently
 * supplies.
 */
public final class PresenterFactory implements Factory<MenuReactor> {
  private final Provider<DrawerActions> repository;

  public PresenterFactory(Provider<DrawerActions> repository) {
    this.repository = repository;
  }

  public static PresenterFactory create(Provider<DrawerActions> repository) {
    return new PresenterFactory(repository);
  }

  @Override
  public MenuReactor get() {
    return new MenuReactor(repository.get());
  }
}

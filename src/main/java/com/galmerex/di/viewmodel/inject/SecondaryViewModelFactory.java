/*
 * Dagger factory that pairs a MenuReactor and a MenuRouter into a new MenuComposite on each get().
 * Those two types are the ones ViewModelHolderFactory and ViewModelCreatorFactory in this package
 * build.
 */
package com.galmerex.di.viewmodel.inject;

import javax.inject.Provider;

public final class SecondaryViewModelFactory implements dagger.internal.Factory<MenuComposite> {
  private final Provider<MenuReactor> firstProvider;

  private final Provider<MenuRouter> secondProvider;

  public SecondaryViewModelFactory(Provider<MenuReactor> firstProvider,
      Provider<MenuRouter> secondProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  @Override
  public MenuComposite get() {
    // The reactor resolves before the router, matching MenuComposite's argument order.
    return new MenuComposite(firstProvider.get(), secondProvider.get());
  }

  public static SecondaryViewModelFactory create(Provider<MenuReactor> firstProvider,
      Provider<MenuRouter> secondProvider) {
    return new SecondaryViewModelFactory(firstProvider, secondProvider);
  }
}

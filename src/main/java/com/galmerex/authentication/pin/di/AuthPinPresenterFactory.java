/*
 * Builds a PinViewController from a ScreenViewCreator and a PinViewControllerList. Both are pulled
 * from their own Provider only when get() runs, not when the factory is created.
 */
package com.galmerex.authentication.pin.di;

import com.galmerex.screen.fragment.ScreenViewCreator;
import com.galmerex.feature.authentication.pin.fragment.content.viewcontroller.PinViewControllerList;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthPinPresenterFactory implements Factory<PinViewController> {
  /**
   * Supplies the first constructor argument; Java evaluates the two provider calls in get() left
   * to right, so this one is asked first.
   */
  private final Provider<ScreenViewCreator> dataSourceProvider;

  private final Provider<PinViewControllerList> viewControllerProvider;

  public AuthPinPresenterFactory(
      Provider<ScreenViewCreator> dataSourceProvider,
      Provider<PinViewControllerList> viewControllerProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.viewControllerProvider = viewControllerProvider;
  }

  @Override
  public PinViewController get() {
    // Every call constructs a fresh PinViewController and queries both providers again. This class
    // caches nothing, so any sharing of instances depends on how the providers themselves are
    // scoped.
    return new PinViewController(dataSourceProvider.get(), viewControllerProvider.get());
  }

  public static AuthPinPresenterFactory create(
      Provider<ScreenViewCreator> dataSourceProvider,
      Provider<PinViewControllerList> viewControllerProvider) {
    return new AuthPinPresenterFactory(dataSourceProvider, viewControllerProvider);
  }
}

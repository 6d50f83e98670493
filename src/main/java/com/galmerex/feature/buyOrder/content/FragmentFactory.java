/*
 * Builds a BuyOrderContentBinder for injection from a ScreenViewCreator and a BuyOrderContainer.
 * The factory only holds the two providers, and each get() resolves both and constructs a new
 * binder.
 */
package com.galmerex.feature.buyOrder.content;

import com.galmerex.feature.newOrder.fragment.buyOrder.content.viewController.BuyOrderContainer;
import com.galmerex.screen.fragment.ScreenViewCreator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FragmentFactory implements Factory<BuyOrderContentBinder> {
  private final Provider<ScreenViewCreator> screenViewCreator;

  private final Provider<BuyOrderContainer> container;

  public FragmentFactory(Provider<ScreenViewCreator> screenViewCreator,
      Provider<BuyOrderContainer> container) {
    this.screenViewCreator = screenViewCreator;
    this.container = container;
  }

  public static FragmentFactory create(Provider<ScreenViewCreator> screenViewCreator,
      Provider<BuyOrderContainer> container) {
    return new FragmentFactory(screenViewCreator, container);
  }

  @Override
  public BuyOrderContentBinder get() {
    // The screen view creator is resolved before the container, matching the binder constructor's
    // argument order.
    return new BuyOrderContentBinder(screenViewCreator.get(), container.get());
  }
}

/*
 * Builds the ContentViewBinder from a ScreenViewCreator and a SellOrderContentComposite, each
 * taken from its provider when get() runs. Whether those two inputs are shared between binders
 * depends on how their providers are bound, not on this class.
 */
package com.galmerex.order.di;

import com.galmerex.screen.fragment.ScreenViewCreator;
import com.galmerex.feature.newOrder.fragment.sellOrder.content.viewController.SellOrderContentComposite;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Dagger factory that builds a new ContentViewBinder on every get() call, with no caching.
 */
public final class ViewModelFactory implements Factory<ContentViewBinder> {
  /**
   * Supplies the ScreenViewCreator passed as the binder's first constructor argument.
   */
  private final Provider<ScreenViewCreator> repositoryProvider;

  /**
   * Supplies the SellOrderContentComposite passed as the binder's second constructor argument.
   */
  private final Provider<SellOrderContentComposite> orderFormProvider;

  public ViewModelFactory(Provider<ScreenViewCreator> repositoryProvider,
      Provider<SellOrderContentComposite> orderFormProvider) {
    this.repositoryProvider = repositoryProvider;
    this.orderFormProvider = orderFormProvider;
  }

  public static ViewModelFactory create(Provider<ScreenViewCreator> repositoryProvider,
      Provider<SellOrderContentComposite> orderFormProvider) {
    return new ViewModelFactory(repositoryProvider, orderFormProvider);
  }

  @Override
  public ContentViewBinder get() {
    return new ContentViewBinder(repositoryProvider.get(), orderFormProvider.get());
  }
}

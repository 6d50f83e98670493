/*
 * Dagger factory that constructs a fresh OrderHistoryViewController for each get() call, passing a
 * ScreenViewCreator, a StartPlayingComponentGroup and a FooterPresenter resolved from its three
 * providers. Nothing is memoized here; create and the constructor only store the providers and
 * resolve none of them.
 */
package com.galmerex.h.orders.history;

import com.galmerex.screen.fragment.ScreenViewCreator;
import com.galmerex.di.fragment.StartPlayingComponentGroup;
import com.galmerex.licensefooter.view.FooterPresenter;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class HistoryViewModelFactory implements Factory<OrderHistoryViewController> {
  private final Provider<ScreenViewCreator> contextProvider;

  private final Provider<StartPlayingComponentGroup> repositoryProvider;

  private final Provider<FooterPresenter> interactorProvider;

  public HistoryViewModelFactory(Provider<ScreenViewCreator> contextProvider,
      Provider<StartPlayingComponentGroup> repositoryProvider,
      Provider<FooterPresenter> interactorProvider) {
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public OrderHistoryViewController get() {
    // Argument order matches the controller constructor: view creator, component group, then
    // footer presenter.
    return new OrderHistoryViewController(contextProvider.get(), repositoryProvider.get(), interactorProvider.get());
  }

  public static HistoryViewModelFactory create(Provider<ScreenViewCreator> contextProvider,
      Provider<StartPlayingComponentGroup> repositoryProvider,
      Provider<FooterPresenter> interactorProvider) {
    return new HistoryViewModelFactory(contextProvider, repositoryProvider, interactorProvider);
  }
}

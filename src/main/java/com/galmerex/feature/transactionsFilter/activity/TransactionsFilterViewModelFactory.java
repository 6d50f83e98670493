/*
 * Builds a new TransactionsFilterViewController on every get call from four providers: a
 * ViewProvider, a ToolbarComposite, a FragmentContentRouterList and an ExclusionDecoratorGroup.
 * The providers are stored at construction but only asked for values inside get. Each controller
 * therefore receives whatever those providers yield at that moment.
 */
package com.galmerex.feature.transactionsFilter.activity;

import javax.inject.Provider;

import com.galmerex.ui.ViewProvider;
import com.galmerex.auth.injection.ToolbarComposite;
import com.galmerex.exclusion.ui.decorator.ExclusionDecoratorGroup;
import com.galmerex.feature.fragmentcontent.routing.FragmentContentRouterList;

import dagger.internal.Factory;

public final class TransactionsFilterViewModelFactory implements Factory<TransactionsFilterViewController> {
  private final Provider<ViewProvider> repositoryProvider;

  private final Provider<ToolbarComposite> walletProvider;

  private final Provider<FragmentContentRouterList> accountProvider;

  private final Provider<ExclusionDecoratorGroup> currencyProvider;

  public TransactionsFilterViewModelFactory(Provider<ViewProvider> repositoryProvider,
      Provider<ToolbarComposite> walletProvider,
      Provider<FragmentContentRouterList> accountProvider,
      Provider<ExclusionDecoratorGroup> currencyProvider) {

    this.repositoryProvider = repositoryProvider;
    this.walletProvider = walletProvider;
    this.accountProvider = accountProvider;
    this.currencyProvider = currencyProvider;
  }

  public static TransactionsFilterViewModelFactory create(
      Provider<ViewProvider> repositoryProvider,
      Provider<ToolbarComposite> walletProvider,
      Provider<FragmentContentRouterList> accountProvider,
      Provider<ExclusionDecoratorGroup> currencyProvider) {

    return new TransactionsFilterViewModelFactory(repositoryProvider, walletProvider,
        accountProvider, currencyProvider);
  }

  @Override
  public TransactionsFilterViewController get() {
    // Values go to the controller constructor in the order view provider, toolbar, router list,
    // decorator group. Each field's Provider type, not its name, tells what it holds; for example,
    // currencyProvider yields the ExclusionDecoratorGroup. Nothing is cached, so two get calls
    // give two separate controllers.
    return new TransactionsFilterViewController(repositoryProvider.get(), walletProvider.get(), accountProvider.get(), currencyProvider.get());
  }
}

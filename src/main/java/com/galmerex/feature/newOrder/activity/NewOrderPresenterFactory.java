/*
 * Builds NewOrderPresenter objects for dependency injection from fifteen providers, holding them
 * unresolved until get() is called. Each get() call resolves every provider once, in constructor
 * order, and returns a new presenter. Nothing is shared between calls except what the providers
 * themselves share. Compared with NetBalanceActivityFactory, this dependency set adds
 * MenuComponents, DecoratorContainer, MenuEmitter and MenuDispatcher, and places TitleEmitter
 * before LifecycleDispatcher and InvocationDispatcher rather than after them.
 */
package com.galmerex.feature.newOrder.activity;

import com.galmerex.ui.ViewProvider;
import com.galmerex.feature.authorization.routing.ForbiddenCountryRouterList;
import com.galmerex.feature.fragmentcontent.routing.FragmentContentRouterList;
import com.galmerex.di.module.tutorial.MenuComponents;
import com.galmerex.messages.decorator.MessageBarDecorators;
import com.galmerex.launcher.routing.RouterList;
import com.galmerex.auth.injection.ToolbarComposite;
import com.galmerex.f.a.invocation.InvocationDispatcher;
import com.galmerex.f.a.lifecycle.LifecycleDispatcher;
import com.galmerex.f.a.menu.MenuDispatcher;
import com.galmerex.f.a.menu.MenuEmitter;
import com.galmerex.f.a.message.MessageDispatcher;
import com.galmerex.f.a.title.TitleEmitter;
import com.galmerex.feature.newOrder.activity.decorator.DecoratorContainer;
import com.galmerex.exclusion.ui.decorator.ExclusionDecoratorGroup;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class NewOrderPresenterFactory implements Factory<NewOrderPresenter> {
  /**
   * Field names are unrelated to the types they hold; for example, quoteProvider holds
   * MenuComponents and loggerProvider holds MenuDispatcher. Wiring depends only on each provider's
   * position in the get() argument list.
   */
  private final Provider<ViewProvider> dataSourceProvider;

  private final Provider<ToolbarComposite> repositoryProvider;

    private final Provider<MenuComponents> quoteProvider;

  private final Provider<FragmentContentRouterList> accountProvider;

  private final Provider<RouterList> cacheProvider;

  private final Provider<MessageBarDecorators> bridgeProvider;

  private final Provider<ExclusionDecoratorGroup> sessionProvider;

  private final Provider<ForbiddenCountryRouterList> tradeProvider;

  private final Provider<DecoratorContainer> routerProvider;

  private final Provider<MessageDispatcher> validatorProvider;

  private final Provider<TitleEmitter> navigatorProvider;

  private final Provider<LifecycleDispatcher> helperProvider;

  private final Provider<InvocationDispatcher> formatterProvider;

  private final Provider<MenuEmitter> settingsProvider;

  private final Provider<MenuDispatcher> loggerProvider;

  public NewOrderPresenterFactory(
      Provider<ViewProvider> dataSourceProvider,
      Provider<ToolbarComposite> repositoryProvider,
      Provider<MenuComponents> quoteProvider,
      Provider<FragmentContentRouterList> accountProvider,
      Provider<RouterList> cacheProvider,
      Provider<MessageBarDecorators> bridgeProvider,
      Provider<ExclusionDecoratorGroup> sessionProvider,
      Provider<ForbiddenCountryRouterList> tradeProvider,
      Provider<DecoratorContainer> routerProvider,
      Provider<MessageDispatcher> validatorProvider,
      Provider<TitleEmitter> navigatorProvider,
      Provider<LifecycleDispatcher> helperProvider,
      Provider<InvocationDispatcher> formatterProvider,
      Provider<MenuEmitter> settingsProvider,
      Provider<MenuDispatcher> loggerProvider) {
    // Only assignments happen here, so building this factory resolves no dependency and cannot
    // fail because of one.
    this.dataSourceProvider = dataSourceProvider;
    this.repositoryProvider = repositoryProvider;
    this.quoteProvider = quoteProvider;
    this.accountProvider = accountProvider;
    this.cacheProvider = cacheProvider;
    this.bridgeProvider = bridgeProvider;
    this.sessionProvider = sessionProvider;
    this.tradeProvider = tradeProvider;
    this.routerProvider = routerProvider;
    this.validatorProvider = validatorProvider;
    this.navigatorProvider = navigatorProvider;
    this.helperProvider = helperProvider;
    this.formatterProvider = formatterProvider;
    this.settingsProvider = settingsProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public NewOrderPresenter get() {
      // The fifteen get() calls run left to right, and their sequence must follow
      // NewOrderPresenter's constructor parameters. If that constructor changes, this call, the
      // fields and both parameter lists must change together.
      return new NewOrderPresenter(dataSourceProvider.get(), repositoryProvider.get(), quoteProvider.get(), accountProvider.get(), cacheProvider.get(), bridgeProvider.get(), sessionProvider.get(), tradeProvider.get(), routerProvider.get(), validatorProvider.get(), navigatorProvider.get(), helperProvider.get(), formatterProvider.get(), settingsProvider.get(), loggerProvider.get());
  }

  /**
   * Static equivalent of the constructor, with the same fifteen parameters in the same order.
   */
  public static NewOrderPresenterFactory create(
      Provider<ViewProvider> dataSourceProvider,
      Provider<ToolbarComposite> repositoryProvider,
      Provider<MenuComponents> quoteProvider,
      Provider<FragmentContentRouterList> accountProvider,
      Provider<RouterList> cacheProvider,
      Provider<MessageBarDecorators> bridgeProvider,
      Provider<ExclusionDecoratorGroup> sessionProvider,
      Provider<ForbiddenCountryRouterList> tradeProvider,
      Provider<DecoratorContainer> routerProvider,
      Provider<MessageDispatcher> validatorProvider,
      Provider<TitleEmitter> navigatorProvider,
      Provider<LifecycleDispatcher> helperProvider,
      Provider<InvocationDispatcher> formatterProvider,
      Provider<MenuEmitter> settingsProvider,
      Provider<MenuDispatcher> loggerProvider) {
    return new NewOrderPresenterFactory(dataSourceProvider, repositoryProvider, quoteProvider, accountProvider, cacheProvider, bridgeProvider, sessionProvider, tradeProvider, routerProvider, validatorProvider, navigatorProvider, helperProvider, formatterProvider, settingsProvider, loggerProvider);
  }
}

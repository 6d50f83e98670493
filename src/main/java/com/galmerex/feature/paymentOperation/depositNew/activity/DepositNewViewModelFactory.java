/*
 * Builds DepositNewViewControllers by gathering thirteen collaborators from providers. These are a
 * view provider, three router lists, a toolbar composite, menu components, message-bar and
 * exclusion decorators, and the emitters and dispatchers for menu, title, lifecycle, message and
 * invocation. The factory only stores the providers. All thirteen are read when get() runs, one
 * after another in constructor order, and passed straight to the constructor. Arguments are
 * matched purely by position, and each field's type parameter shows which constructor argument it
 * feeds.
 */
package com.galmerex.feature.paymentOperation.depositNew.activity;

import com.galmerex.ui.ViewProvider;
import com.galmerex.feature.authorization.routing.ForbiddenCountryRouterList;
import com.galmerex.feature.fragmentcontent.routing.FragmentContentRouterList;
import com.galmerex.di.module.tutorial.MenuComponents;
import com.galmerex.messages.decorator.MessageBarDecorators;
import com.galmerex.launcher.routing.RouterList;
import com.galmerex.auth.injection.ToolbarComposite;
import com.galmerex.f.a.invocation.InvocationDispatcher;
import com.galmerex.f.a.lifecycle.LifecycleDispatcher;
import com.galmerex.f.a.menu.MenuEmitter;
import com.galmerex.f.a.message.MessageDispatcher;
import com.galmerex.f.a.title.TitleEmitter;
import com.galmerex.exclusion.ui.decorator.ExclusionDecoratorGroup;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class DepositNewViewModelFactory implements Factory<DepositNewViewControllers> {
  /**
   * Feeds the first constructor argument, the ViewProvider.
   */
  private final Provider<ViewProvider> appDependenciesProvider;

  /**
   * The three router-list providers take constructor positions two, five and seven:
   * FragmentContentRouterList, RouterList and ForbiddenCountryRouterList.
   */
  private final Provider<FragmentContentRouterList> depositDataSourceProvider;

  /**
   * ToolbarComposite and MenuComponents fill positions three and four.
   */
  private final Provider<ToolbarComposite> paymentMethodRepositoryProvider;

  private final Provider<MenuComponents> currencyFormatterProvider;

  private final Provider<RouterList> accountBalanceRepositoryProvider;

  /**
   * MessageBarDecorators and ExclusionDecoratorGroup take positions six and eight, with the
   * ForbiddenCountryRouterList between them.
   */
  private final Provider<MessageBarDecorators> exchangeRateProvider;

  private final Provider<ForbiddenCountryRouterList> depositLimitPolicyProvider;

  private final Provider<ExclusionDecoratorGroup> depositAnalyticsProvider;

  /**
   * Positions nine to thirteen are the MenuEmitter, TitleEmitter, LifecycleDispatcher,
   * MessageDispatcher and InvocationDispatcher, read in that order at the end of get().
   */
  private final Provider<MenuEmitter> depositApiServiceProvider;

  private final Provider<TitleEmitter> depositValidatorProvider;

  private final Provider<LifecycleDispatcher> depositPreferencesProvider;

  private final Provider<MessageDispatcher> depositNotifierProvider;

  private final Provider<InvocationDispatcher> depositCacheProvider;

  /**
   * Stores each provider without calling it, so building the factory creates no dependency. A null
   * provider would only fail later, when get() dereferences it.
   */
  public DepositNewViewModelFactory(Provider<ViewProvider> appDependenciesProvider,
      Provider<FragmentContentRouterList> depositDataSourceProvider,
      Provider<ToolbarComposite> paymentMethodRepositoryProvider,
      Provider<MenuComponents> currencyFormatterProvider,
      Provider<RouterList> accountBalanceRepositoryProvider,
      Provider<MessageBarDecorators> exchangeRateProvider,
      Provider<ForbiddenCountryRouterList> depositLimitPolicyProvider,
      Provider<ExclusionDecoratorGroup> depositAnalyticsProvider,
      Provider<MenuEmitter> depositApiServiceProvider,
      Provider<TitleEmitter> depositValidatorProvider,
      Provider<LifecycleDispatcher> depositPreferencesProvider,
      Provider<MessageDispatcher> depositNotifierProvider,
      Provider<InvocationDispatcher> depositCacheProvider) {
    this.appDependenciesProvider = appDependenciesProvider;
    this.depositDataSourceProvider = depositDataSourceProvider;
    this.paymentMethodRepositoryProvider = paymentMethodRepositoryProvider;
    this.currencyFormatterProvider = currencyFormatterProvider;
    this.accountBalanceRepositoryProvider = accountBalanceRepositoryProvider;
    this.exchangeRateProvider = exchangeRateProvider;
    this.depositLimitPolicyProvider = depositLimitPolicyProvider;
    this.depositAnalyticsProvider = depositAnalyticsProvider;
    this.depositApiServiceProvider = depositApiServiceProvider;
    this.depositValidatorProvider = depositValidatorProvider;
    this.depositPreferencesProvider = depositPreferencesProvider;
    this.depositNotifierProvider = depositNotifierProvider;
    this.depositCacheProvider = depositCacheProvider;
  }

  @Override
  public DepositNewViewControllers get() {
    // All thirteen providers are read, left to right, within this one expression before the
    // constructor runs. If any provider throws, no DepositNewViewControllers is built and the
    // later providers are not consulted.
    return new DepositNewViewControllers(appDependenciesProvider.get(), depositDataSourceProvider.get(), paymentMethodRepositoryProvider.get(), currencyFormatterProvider.get(), accountBalanceRepositoryProvider.get(), exchangeRateProvider.get(), depositLimitPolicyProvider.get(), depositAnalyticsProvider.get(), depositApiServiceProvider.get(), depositValidatorProvider.get(), depositPreferencesProvider.get(), depositNotifierProvider.get(), depositCacheProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same thirteen providers in the same order.
   */
  public static DepositNewViewModelFactory create(
      Provider<ViewProvider> appDependenciesProvider,
      Provider<FragmentContentRouterList> depositDataSourceProvider,
      Provider<ToolbarComposite> paymentMethodRepositoryProvider,
      Provider<MenuComponents> currencyFormatterProvider,
      Provider<RouterList> accountBalanceRepositoryProvider,
      Provider<MessageBarDecorators> exchangeRateProvider,
      Provider<ForbiddenCountryRouterList> depositLimitPolicyProvider,
      Provider<ExclusionDecoratorGroup> depositAnalyticsProvider,
      Provider<MenuEmitter> depositApiServiceProvider,
      Provider<TitleEmitter> depositValidatorProvider,
      Provider<LifecycleDispatcher> depositPreferencesProvider,
      Provider<MessageDispatcher> depositNotifierProvider,
      Provider<InvocationDispatcher> depositCacheProvider) {
    return new DepositNewViewModelFactory(appDependenciesProvider, depositDataSourceProvider, paymentMethodRepositoryProvider, currencyFormatterProvider, accountBalanceRepositoryProvider, exchangeRateProvider, depositLimitPolicyProvider, depositAnalyticsProvider, depositApiServiceProvider, depositValidatorProvider, depositPreferencesProvider, depositNotifierProvider, depositCacheProvider);
  }
}

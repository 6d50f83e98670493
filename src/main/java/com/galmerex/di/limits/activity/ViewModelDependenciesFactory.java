/*
 * Dagger factory for TransactionDetailsViewController that keeps only providers, never resolved
 * instances, so nothing is fetched until get() runs. Each get() pulls every dependency again, so
 * whether two controllers share a ViewProvider, a router list or a dispatcher depends on how each
 * provider is scoped in the component, not on this class. create() is a static shortcut to the
 * constructor with identical parameters.
 */
package com.galmerex.di.limits.activity;

import com.galmerex.ui.ViewProvider;
import com.galmerex.f.a.invocation.InvocationDispatcher;
import com.galmerex.f.a.lifecycle.LifecycleDispatcher;
import com.galmerex.f.a.message.MessageDispatcher;
import com.galmerex.feature.authorization.routing.ForbiddenCountryRouterList;
import com.galmerex.feature.fragmentcontent.routing.FragmentContentRouterList;
import com.galmerex.launcher.routing.RouterList;
import com.galmerex.messages.decorator.MessageBarDecorators;
import com.galmerex.auth.injection.ToolbarComposite;
import com.galmerex.exclusion.ui.decorator.ExclusionDecoratorGroup;

import com.galmerex.feature.transactionDetails.activity.TransactionDetailsViewController;
import javax.inject.Provider;

/**
 * Builds a new TransactionDetailsViewController on each get() from ten separately resolved dependencies.
 */
public final class ViewModelDependenciesFactory implements dagger.internal.Factory<TransactionDetailsViewController> {
  /**
   * Fields are matched to constructor arguments by generic type, not by name; this one supplies
   * the ViewProvider, passed first.
   */
  private final Provider<ViewProvider> sessionProvider;

  private final Provider<ToolbarComposite> routerProvider;

  private final Provider<FragmentContentRouterList> repositoryProvider;

  private final Provider<RouterList> clientProvider;

  /**
   * Supplies MessageBarDecorators, the fifth argument, between the router list and the exclusion
   * decorator group.
   */
  private final Provider<MessageBarDecorators> storeProvider;

  private final Provider<ExclusionDecoratorGroup> cacheProvider;

  private final Provider<ForbiddenCountryRouterList> loggerProvider;

  private final Provider<MessageDispatcher> apiProvider;

  private final Provider<LifecycleDispatcher> mapperProvider;

  /**
   * Supplies the InvocationDispatcher, the last constructor argument.
   */
  private final Provider<InvocationDispatcher> analyticsProvider;

  /**
   * Parameter order must match the TransactionDetailsViewController constructor exactly, since several argument types
   * are distinct lists and dispatchers that would be misplaced if reordered.
   */
  public ViewModelDependenciesFactory(Provider<ViewProvider> sessionProvider,
      Provider<ToolbarComposite> routerProvider,
      Provider<FragmentContentRouterList> repositoryProvider,
      Provider<RouterList> clientProvider, Provider<MessageBarDecorators> storeProvider,
      Provider<ExclusionDecoratorGroup> cacheProvider,
      Provider<ForbiddenCountryRouterList> loggerProvider,
      Provider<MessageDispatcher> apiProvider,
      Provider<LifecycleDispatcher> mapperProvider,
      Provider<InvocationDispatcher> analyticsProvider) {
    // Construction only stores the ten providers; a provider that would fail only fails later,
    // inside get().
    this.sessionProvider = sessionProvider;
    this.routerProvider = routerProvider;
    this.repositoryProvider = repositoryProvider;
    this.clientProvider = clientProvider;
    this.storeProvider = storeProvider;
    this.cacheProvider = cacheProvider;
    this.loggerProvider = loggerProvider;
    this.apiProvider = apiProvider;
    this.mapperProvider = mapperProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public TransactionDetailsViewController get() {
    // Java evaluates these arguments left to right, so providers resolve in field order; if one
    // throws, the later ones are never called and no controller is built.
    return new TransactionDetailsViewController(sessionProvider.get(), routerProvider.get(), repositoryProvider.get(), clientProvider.get(), storeProvider.get(), cacheProvider.get(), loggerProvider.get(), apiProvider.get(), mapperProvider.get(), analyticsProvider.get());
  }

  /**
   * Takes the same ten providers in the same order and does nothing beyond calling the
   * constructor.
   */
  public static ViewModelDependenciesFactory create(Provider<ViewProvider> sessionProvider,
      Provider<ToolbarComposite> routerProvider,
      Provider<FragmentContentRouterList> repositoryProvider,
      Provider<RouterList> clientProvider, Provider<MessageBarDecorators> storeProvider,
      Provider<ExclusionDecoratorGroup> cacheProvider,
      Provider<ForbiddenCountryRouterList> loggerProvider,
      Provider<MessageDispatcher> apiProvider,
      Provider<LifecycleDispatcher> mapperProvider,
      Provider<InvocationDispatcher> analyticsProvider) {
    return new ViewModelDependenciesFactory(sessionProvider, routerProvider, repositoryProvider, clientProvider, storeProvider, cacheProvider, loggerProvider, apiProvider, mapperProvider, analyticsProvider);
  }
}

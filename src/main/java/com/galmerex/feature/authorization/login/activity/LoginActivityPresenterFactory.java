/*
 * Builds a LoginActivityController from six providers: view provider, fragment-content router
 * list, message-bar decorators, forbidden-country router list, message dispatcher and invocation
 * dispatcher. Unlike the forgot-password presenter factory, it takes no toolbar composite and adds
 * the forbidden-country routers and an invocation dispatcher. Nothing is resolved until get runs.
 */
package com.galmerex.feature.authorization.login.activity;

import com.galmerex.ui.ViewProvider;
import com.galmerex.f.a.invocation.InvocationDispatcher;
import com.galmerex.f.a.message.MessageDispatcher;
import com.galmerex.feature.authorization.routing.ForbiddenCountryRouterList;
import com.galmerex.feature.fragmentcontent.routing.FragmentContentRouterList;
import com.galmerex.messages.decorator.MessageBarDecorators;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginActivityPresenterFactory implements Factory<LoginActivityController> {
  private final Provider<ViewProvider> viewProviderProvider;

  private final Provider<FragmentContentRouterList> routerListProvider;

  private final Provider<MessageBarDecorators> messageBarDecoratorsProvider;

  /**
   * Source of the ForbiddenCountryRouterList, passed to the controller as its fourth argument.
   */
  private final Provider<ForbiddenCountryRouterList> forbiddenCountryRouterListProvider;

  private final Provider<MessageDispatcher> messageDispatcherProvider;

  /**
   * Source of the InvocationDispatcher, passed to the controller as its last argument.
   */
  private final Provider<InvocationDispatcher> invocationDispatcherProvider;

  /**
   * Only stores the providers, so constructing this factory creates none of the dependencies.
   */
  public LoginActivityPresenterFactory(Provider<ViewProvider> viewProviderProvider,
      Provider<FragmentContentRouterList> routerListProvider,
      Provider<MessageBarDecorators> messageBarDecoratorsProvider,
      Provider<ForbiddenCountryRouterList> forbiddenCountryRouterListProvider,
      Provider<MessageDispatcher> messageDispatcherProvider, Provider<InvocationDispatcher> invocationDispatcherProvider) {
    this.viewProviderProvider = viewProviderProvider;
    this.routerListProvider = routerListProvider;
    this.messageBarDecoratorsProvider = messageBarDecoratorsProvider;
    this.forbiddenCountryRouterListProvider = forbiddenCountryRouterListProvider;
    this.messageDispatcherProvider = messageDispatcherProvider;
    this.invocationDispatcherProvider = invocationDispatcherProvider;
  }

  @Override
  public LoginActivityController get() {
    // Resolves all six providers on every call, in the controller's constructor-parameter order,
    // and returns a new controller each time.
    return new LoginActivityController(viewProviderProvider.get(), routerListProvider.get(), messageBarDecoratorsProvider.get(), forbiddenCountryRouterListProvider.get(), messageDispatcherProvider.get(), invocationDispatcherProvider.get());
  }

  public static LoginActivityPresenterFactory create(Provider<ViewProvider> viewProviderProvider,
      Provider<FragmentContentRouterList> routerListProvider,
      Provider<MessageBarDecorators> messageBarDecoratorsProvider,
      Provider<ForbiddenCountryRouterList> forbiddenCountryRouterListProvider,
      Provider<MessageDispatcher> messageDispatcherProvider, Provider<InvocationDispatcher> invocationDispatcherProvider) {
    // Static path that mirrors the constructor argument for argument.
    return new LoginActivityPresenterFactory(viewProviderProvider, routerListProvider, messageBarDecoratorsProvider, forbiddenCountryRouterListProvider, messageDispatcherProvider, invocationDispatcherProvider);
  }
}

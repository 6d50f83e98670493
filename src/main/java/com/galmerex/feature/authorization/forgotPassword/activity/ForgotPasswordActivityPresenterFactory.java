/*
 * Builds a ForgotPasswordActivityPresenter on demand from five injected providers: view provider,
 * toolbar composite, fragment-content router list, message-bar decorators and message dispatcher.
 * The factory holds only the providers, and nothing is resolved until get is called, so each
 * dependency is looked up at the moment a presenter is requested.
 */
package com.galmerex.feature.authorization.forgotPassword.activity;

import com.galmerex.ui.ViewProvider;
import com.galmerex.f.a.message.MessageDispatcher;
import com.galmerex.feature.fragmentcontent.routing.FragmentContentRouterList;
import com.galmerex.messages.decorator.MessageBarDecorators;
import com.galmerex.auth.injection.ToolbarComposite;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgotPasswordActivityPresenterFactory implements Factory<ForgotPasswordActivityPresenter> {
  private final Provider<ViewProvider> viewProviderProvider;

  private final Provider<ToolbarComposite> toolbarCompositeProvider;

  private final Provider<FragmentContentRouterList> routerListProvider;

  private final Provider<MessageBarDecorators> messageBarDecoratorsProvider;

  private final Provider<MessageDispatcher> messageDispatcherProvider;

  public ForgotPasswordActivityPresenterFactory(Provider<ViewProvider> viewProviderProvider,
      Provider<ToolbarComposite> toolbarCompositeProvider, Provider<FragmentContentRouterList> routerListProvider,
      Provider<MessageBarDecorators> messageBarDecoratorsProvider, Provider<MessageDispatcher> messageDispatcherProvider) {
    // Holding providers instead of instances defers their creation; the constructor never calls
    // get on any of them.
    this.viewProviderProvider = viewProviderProvider;
    this.toolbarCompositeProvider = toolbarCompositeProvider;
    this.routerListProvider = routerListProvider;
    this.messageBarDecoratorsProvider = messageBarDecoratorsProvider;
    this.messageDispatcherProvider = messageDispatcherProvider;
  }

  @Override
  public ForgotPasswordActivityPresenter get() {
    // Every call resolves all five providers in constructor-argument order and builds a new
    // presenter, so whether collaborators are shared depends on how each provider is scoped, not
    // on this factory.
    return new ForgotPasswordActivityPresenter(viewProviderProvider.get(), toolbarCompositeProvider.get(), routerListProvider.get(), messageBarDecoratorsProvider.get(), messageDispatcherProvider.get());
  }

  public static ForgotPasswordActivityPresenterFactory create(Provider<ViewProvider> viewProviderProvider,
      Provider<ToolbarComposite> toolbarCompositeProvider, Provider<FragmentContentRouterList> routerListProvider,
      Provider<MessageBarDecorators> messageBarDecoratorsProvider, Provider<MessageDispatcher> messageDispatcherProvider) {
    // Static entry point equivalent to the constructor.
    return new ForgotPasswordActivityPresenterFactory(viewProviderProvider, toolbarCompositeProvider, routerListProvider, messageBarDecoratorsProvider, messageDispatcherProvider);
  }
}

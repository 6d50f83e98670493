/*
 * Builds a VerifyEmailViewController from six injected providers: a ViewProvider, two router
 * lists, message bar decorators and two dispatchers. Construction stores the providers, create is
 * a static form of the constructor, and get() resolves all six and returns a new controller each
 * time.
 */
package com.galmerex.feature.authorization.verifyEmail.activity;

import com.galmerex.ui.ViewProvider;
import com.galmerex.feature.authorization.routing.ForbiddenCountryRouterList;
import com.galmerex.feature.fragmentcontent.routing.FragmentContentRouterList;
import com.galmerex.messages.decorator.MessageBarDecorators;
import com.galmerex.f.a.invocation.InvocationDispatcher;
import com.galmerex.f.a.message.MessageDispatcher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerifyEmailViewModelFactory implements Factory<VerifyEmailViewController> {
  private final Provider<ViewProvider> clientProvider;

  private final Provider<FragmentContentRouterList> networkProvider;

  private final Provider<MessageBarDecorators> storageProvider;

  private final Provider<ForbiddenCountryRouterList> analyticsProvider;

  private final Provider<MessageDispatcher> clockProvider;

  private final Provider<InvocationDispatcher> loggerProvider;

  /**
   * Takes the six providers in the same order as the fields and the controller's constructor; none
   * of them is called here, so building the factory triggers no provider work.
   */
  public VerifyEmailViewModelFactory(
      Provider<ViewProvider> clientProvider,
      Provider<FragmentContentRouterList> networkProvider,
      Provider<MessageBarDecorators> storageProvider,
      Provider<ForbiddenCountryRouterList> analyticsProvider,
      Provider<MessageDispatcher> clockProvider,
      Provider<InvocationDispatcher> loggerProvider) {
    this.clientProvider = clientProvider;
    this.networkProvider = networkProvider;
    this.storageProvider = storageProvider;
    this.analyticsProvider = analyticsProvider;
    this.clockProvider = clockProvider;
    this.loggerProvider = loggerProvider;
  }

  public static VerifyEmailViewModelFactory create(
      Provider<ViewProvider> clientProvider,
      Provider<FragmentContentRouterList> networkProvider,
      Provider<MessageBarDecorators> storageProvider,
      Provider<ForbiddenCountryRouterList> analyticsProvider,
      Provider<MessageDispatcher> clockProvider,
      Provider<InvocationDispatcher> loggerProvider) {
    return new VerifyEmailViewModelFactory(
        clientProvider, networkProvider, storageProvider, analyticsProvider, clockProvider, loggerProvider
    );
  }

  @Override
  public VerifyEmailViewController get() {
    // Arguments are resolved left to right in constructor order: ViewProvider,
    // FragmentContentRouterList, MessageBarDecorators, ForbiddenCountryRouterList,
    // MessageDispatcher, InvocationDispatcher; since every slot has a distinct type, swapping two
    // of them would not compile.
    return new VerifyEmailViewController(
        clientProvider.get(),
        networkProvider.get(),
        storageProvider.get(),
        analyticsProvider.get(),
        clockProvider.get(),
        loggerProvider.get()
    );
  }
}

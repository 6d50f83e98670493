/*
 * Builds a ConfigurePinViewController from nine collaborators: a view provider, a toolbar
 * composite, fragment content and forbidden-country router lists, an exclusion decorator group,
 * message bar decorators, a message dispatcher, a title emitter and an invocation dispatcher. The
 * providers are held as given and resolved only in get(), so each controller receives whatever
 * instances the graph hands out at that moment.
 */
package com.galmerex.feature.authentication.configurePin.activity;

import com.galmerex.feature.authorization.routing.ForbiddenCountryRouterList;
import com.galmerex.feature.fragmentcontent.routing.FragmentContentRouterList;
import com.galmerex.messages.decorator.MessageBarDecorators;
import com.galmerex.auth.injection.ToolbarComposite;
import com.galmerex.f.a.invocation.InvocationDispatcher;
import com.galmerex.f.a.message.MessageDispatcher;
import com.galmerex.f.a.title.TitleEmitter;
import com.galmerex.ui.ViewProvider;
import com.galmerex.exclusion.ui.decorator.ExclusionDecoratorGroup;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfigurePinDependenciesFactory implements Factory<ConfigurePinViewController> {
  private final Provider<ViewProvider> sessionProvider;

  private final Provider<ToolbarComposite> userRepositoryProvider;

  private final Provider<FragmentContentRouterList> cryptoProvider;

  private final Provider<ExclusionDecoratorGroup> biometricProvider;

  private final Provider<ForbiddenCountryRouterList> pinStoreProvider;

  private final Provider<MessageBarDecorators> settingsProvider;

  private final Provider<MessageDispatcher> analyticsProvider;

  private final Provider<TitleEmitter> navigatorProvider;

  private final Provider<InvocationDispatcher> loggerProvider;

  /**
   * The parameter order here must match create() and the positional arguments that get() passes.
   * All nine types differ, so swapping two of them fails to compile rather than silently sending a
   * dependency to the wrong place.
   */
  public ConfigurePinDependenciesFactory(Provider<ViewProvider> sessionProvider,
      Provider<ToolbarComposite> userRepositoryProvider,
      Provider<FragmentContentRouterList> cryptoProvider,
      Provider<ExclusionDecoratorGroup> biometricProvider,
      Provider<ForbiddenCountryRouterList> pinStoreProvider,
      Provider<MessageBarDecorators> settingsProvider,
      Provider<MessageDispatcher> analyticsProvider,
      Provider<TitleEmitter> navigatorProvider,
      Provider<InvocationDispatcher> loggerProvider) {
    this.sessionProvider = sessionProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.cryptoProvider = cryptoProvider;
    this.biometricProvider = biometricProvider;
    this.pinStoreProvider = pinStoreProvider;
    this.settingsProvider = settingsProvider;
    this.analyticsProvider = analyticsProvider;
    this.navigatorProvider = navigatorProvider;
    this.loggerProvider = loggerProvider;
  }

  public static ConfigurePinDependenciesFactory create(
      Provider<ViewProvider> sessionProvider,
      Provider<ToolbarComposite> userRepositoryProvider,
      Provider<FragmentContentRouterList> cryptoProvider,
      Provider<ExclusionDecoratorGroup> biometricProvider,
      Provider<ForbiddenCountryRouterList> pinStoreProvider,
      Provider<MessageBarDecorators> settingsProvider,
      Provider<MessageDispatcher> analyticsProvider,
      Provider<TitleEmitter> navigatorProvider,
      Provider<InvocationDispatcher> loggerProvider) {
    return new ConfigurePinDependenciesFactory(sessionProvider, userRepositoryProvider, cryptoProvider, biometricProvider, pinStoreProvider, settingsProvider, analyticsProvider, navigatorProvider, loggerProvider);
  }

  /**
   * Calls get() once on each of the nine providers, in declaration order, and passes the results
   * positionally to the controller constructor. A new controller is returned on every call; this
   * class caches nothing.
   */
  @Override
  public ConfigurePinViewController get() {
    return new ConfigurePinViewController(
        sessionProvider.get(),
        userRepositoryProvider.get(),
        cryptoProvider.get(),
        biometricProvider.get(),
        pinStoreProvider.get(),
        settingsProvider.get(),
        analyticsProvider.get(),
        navigatorProvider.get(),
        loggerProvider.get());
  }
}

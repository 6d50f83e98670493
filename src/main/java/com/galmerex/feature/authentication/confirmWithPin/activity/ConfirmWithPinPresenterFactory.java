/*
 * Builds a new ConfirmWithPinRootController on every get() call, resolving each of the seven
 * providers at that moment rather than at construction. The constructor and create() only store
 * the providers. Argument order is positional and must line up with the controller's constructor.
 */
package com.galmerex.feature.authentication.confirmWithPin.activity;

import javax.inject.Provider;

import com.galmerex.ui.ViewProvider;
import com.galmerex.f.a.invocation.InvocationDispatcher;
import com.galmerex.f.a.title.TitleEmitter;
import com.galmerex.auth.injection.ToolbarComposite;
import com.galmerex.feature.authorization.routing.ForbiddenCountryRouterList;
import com.galmerex.feature.fragmentcontent.routing.FragmentContentRouterList;
import com.galmerex.exclusion.ui.decorator.ExclusionDecoratorGroup;

import dagger.internal.Factory;

/**
 * Creates a ConfirmWithPinRootController from seven collaborators; field names do not match their
 * types, so go by the declared types when rewiring.
 */
public final class ConfirmWithPinPresenterFactory implements Factory<ConfirmWithPinRootController> {
  /**
   * Each provider below is held untouched until get(), and their declaration order is also the
   * order in which they are passed to the controller, first to seventh.
   */
  private final Provider<ViewProvider> authServiceProvider;

  private final Provider<ToolbarComposite> reactorProvider;

  private final Provider<FragmentContentRouterList> analyticsProvider;

  private final Provider<ExclusionDecoratorGroup> preferencesProvider;

  private final Provider<ForbiddenCountryRouterList> repositoryProvider;

  private final Provider<InvocationDispatcher> navigatorProvider;

  private final Provider<TitleEmitter> validatorProvider;

  public ConfirmWithPinPresenterFactory(Provider<ViewProvider> authServiceProvider,
      Provider<ToolbarComposite> reactorProvider,
      Provider<FragmentContentRouterList> analyticsProvider,
      Provider<ExclusionDecoratorGroup> preferencesProvider,
      Provider<ForbiddenCountryRouterList> repositoryProvider,
      Provider<InvocationDispatcher> navigatorProvider,
      Provider<TitleEmitter> validatorProvider) {
    this.authServiceProvider = authServiceProvider;
    this.reactorProvider = reactorProvider;
    this.analyticsProvider = analyticsProvider;
    this.preferencesProvider = preferencesProvider;
    this.repositoryProvider = repositoryProvider;
    this.navigatorProvider = navigatorProvider;
    this.validatorProvider = validatorProvider;
  }

  /**
   * Static alias for the constructor, so wiring code can use either. Parameter order matches the
   * field order.
   */
  public static ConfirmWithPinPresenterFactory create(
      Provider<ViewProvider> authServiceProvider,
      Provider<ToolbarComposite> reactorProvider,
      Provider<FragmentContentRouterList> analyticsProvider,
      Provider<ExclusionDecoratorGroup> preferencesProvider,
      Provider<ForbiddenCountryRouterList> repositoryProvider,
      Provider<InvocationDispatcher> navigatorProvider,
      Provider<TitleEmitter> validatorProvider) {
    return new ConfirmWithPinPresenterFactory(authServiceProvider, reactorProvider, analyticsProvider, preferencesProvider, repositoryProvider, navigatorProvider, validatorProvider);
  }

  @Override
  public ConfirmWithPinRootController get() {
    // Java evaluates these arguments left to right, so the providers are queried in field order,
    // once each per controller built.
    return new ConfirmWithPinRootController(authServiceProvider.get(), reactorProvider.get(), analyticsProvider.get(), preferencesProvider.get(), repositoryProvider.get(), navigatorProvider.get(), validatorProvider.get());
  }
}

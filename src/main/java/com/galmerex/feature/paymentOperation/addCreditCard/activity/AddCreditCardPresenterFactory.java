/*
 * Builds an AddCreditCardLifecycle from eleven providers: view lookup, fragment-content routers,
 * toolbar, routers, message-bar decorators, exclusion decorators, forbidden-country routers, three
 * dispatchers and a title emitter. The constructor and create only store the providers. get
 * resolves every provider and hands the results to a new AddCreditCardLifecycle, so each get
 * yields a separate lifecycle object. Whether the collaborators themselves are shared depends on
 * how each provider is scoped.
 */
package com.galmerex.feature.paymentOperation.addCreditCard.activity;

import com.galmerex.f.a.invocation.InvocationDispatcher;
import com.galmerex.f.a.lifecycle.LifecycleDispatcher;
import com.galmerex.f.a.message.MessageDispatcher;
import com.galmerex.f.a.title.TitleEmitter;
import com.galmerex.feature.authorization.routing.ForbiddenCountryRouterList;
import com.galmerex.feature.fragmentcontent.routing.FragmentContentRouterList;
import com.galmerex.messages.decorator.MessageBarDecorators;
import com.galmerex.launcher.routing.RouterList;
import com.galmerex.auth.injection.ToolbarComposite;
import com.galmerex.ui.ViewProvider;
import com.galmerex.exclusion.ui.decorator.ExclusionDecoratorGroup;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddCreditCardPresenterFactory
    implements Factory<AddCreditCardLifecycle> {
  /**
   * Providers are held unresolved, so each dependency is created or fetched only when get runs,
   * once per call.
   */
  private final Provider<ViewProvider> viewProvider;

  private final Provider<FragmentContentRouterList> fragmentContentRouterList;

  private final Provider<ToolbarComposite> toolbarComposite;

  private final Provider<RouterList> routerList;

  private final Provider<MessageBarDecorators> messageBarDecorators;

  private final Provider<ExclusionDecoratorGroup> exclusionDecoratorGroup;

  private final Provider<ForbiddenCountryRouterList> forbiddenCountryRouterList;

  private final Provider<MessageDispatcher> messageDispatcher;

  private final Provider<LifecycleDispatcher> lifecycleDispatcher;

  /**
   * The title emitter goes tenth, between the lifecycle and invocation dispatchers. It holds that
   * slot in the constructor, in create and in the get call.
   */
  private final Provider<TitleEmitter> titleEmitter;

  private final Provider<InvocationDispatcher> invocationDispatcher;

  /**
   * No provider is called or null-checked here, so a null provider only surfaces as a
   * NullPointerException once get runs.
   */
  public AddCreditCardPresenterFactory(
      Provider<ViewProvider> viewProvider,
      Provider<FragmentContentRouterList> fragmentContentRouterList,
      Provider<ToolbarComposite> toolbarComposite,
      Provider<RouterList> routerList,
      Provider<MessageBarDecorators> messageBarDecorators,
      Provider<ExclusionDecoratorGroup> exclusionDecoratorGroup,
      Provider<ForbiddenCountryRouterList> forbiddenCountryRouterList,
      Provider<MessageDispatcher> messageDispatcher,
      Provider<LifecycleDispatcher> lifecycleDispatcher,
      Provider<TitleEmitter> titleEmitter,
      Provider<InvocationDispatcher> invocationDispatcher) {
    this.viewProvider = viewProvider;
    this.fragmentContentRouterList = fragmentContentRouterList;
    this.toolbarComposite = toolbarComposite;
    this.routerList = routerList;
    this.messageBarDecorators = messageBarDecorators;
    this.exclusionDecoratorGroup = exclusionDecoratorGroup;
    this.forbiddenCountryRouterList = forbiddenCountryRouterList;
    this.messageDispatcher = messageDispatcher;
    this.lifecycleDispatcher = lifecycleDispatcher;
    this.titleEmitter = titleEmitter;
    this.invocationDispatcher = invocationDispatcher;
  }

  /**
   * Each call resolves all eleven providers in field order and passes them by position, with the
   * fragment-content routers second and the toolbar third. A provider that throws stops
   * construction before the lifecycle exists.
   */
  @Override
  public AddCreditCardLifecycle get() {
    return new AddCreditCardLifecycle(
        viewProvider.get(),
        fragmentContentRouterList.get(),
        toolbarComposite.get(),
        routerList.get(),
        messageBarDecorators.get(),
        exclusionDecoratorGroup.get(),
        forbiddenCountryRouterList.get(),
        messageDispatcher.get(),
        lifecycleDispatcher.get(),
        titleEmitter.get(),
        invocationDispatcher.get());
  }

  /**
   * Forwards the eleven providers to the constructor unchanged and in the same order, resolving
   * none of them.
   */
  public static AddCreditCardPresenterFactory create(
      Provider<ViewProvider> viewProvider,
      Provider<FragmentContentRouterList> fragmentContentRouterList,
      Provider<ToolbarComposite> toolbarComposite,
      Provider<RouterList> routerList,
      Provider<MessageBarDecorators> messageBarDecorators,
      Provider<ExclusionDecoratorGroup> exclusionDecoratorGroup,
      Provider<ForbiddenCountryRouterList> forbiddenCountryRouterList,
      Provider<MessageDispatcher> messageDispatcher,
      Provider<LifecycleDispatcher> lifecycleDispatcher,
      Provider<TitleEmitter> titleEmitter,
      Provider<InvocationDispatcher> invocationDispatcher) {
    return new AddCreditCardPresenterFactory(
        viewProvider,
        fragmentContentRouterList,
        toolbarComposite,
        routerList,
        messageBarDecorators,
        exclusionDecoratorGroup,
        forbiddenCountryRouterList,
        messageDispatcher,
        lifecycleDispatcher,
        titleEmitter,
        invocationDispatcher);
  }
}

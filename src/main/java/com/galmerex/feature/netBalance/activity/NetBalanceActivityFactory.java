/*
 * Builds ActivityViewController objects for dependency injection by holding one Provider per
 * constructor argument and resolving all eleven of them each time get() is called. The static
 * create method and the constructor do the same thing, so injection code can use either. Nothing
 * is cached here: every get() call yields a new controller, and each dependency is fetched from
 * its provider at that moment, with whatever scoping that provider itself applies.
 */
package com.galmerex.feature.netBalance.activity;

import com.galmerex.ui.ViewProvider;
import com.galmerex.feature.authorization.routing.ForbiddenCountryRouterList;
import com.galmerex.feature.fragmentcontent.routing.FragmentContentRouterList;
import com.galmerex.messages.decorator.MessageBarDecorators;
import com.galmerex.launcher.routing.RouterList;
import com.galmerex.auth.injection.ToolbarComposite;
import com.galmerex.f.a.invocation.InvocationDispatcher;
import com.galmerex.f.a.lifecycle.LifecycleDispatcher;
import com.galmerex.f.a.message.MessageDispatcher;
import com.galmerex.f.a.title.TitleEmitter;
import com.galmerex.exclusion.ui.decorator.ExclusionDecoratorGroup;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class NetBalanceActivityFactory implements Factory<ActivityViewController> {
  /**
   * The field names do not describe the types they hold. Each provider is tied to a constructor
   * parameter only by its position in the argument list built in get().
   */
  private final Provider<ViewProvider> dataSourceProvider;

  private final Provider<ToolbarComposite> reactorProvider;

  private final Provider<FragmentContentRouterList> cacheProvider;

  private final Provider<RouterList> bridgeProvider;

  private final Provider<MessageBarDecorators> sessionProvider;

  private final Provider<ExclusionDecoratorGroup> tradeProvider;

  private final Provider<ForbiddenCountryRouterList> quoteProvider;

  private final Provider<MessageDispatcher> routerProvider;

  private final Provider<LifecycleDispatcher> presenterProvider;

  private final Provider<InvocationDispatcher> navigatorProvider;

  private final Provider<TitleEmitter> helperProvider;

  public NetBalanceActivityFactory(
      Provider<ViewProvider> dataSourceProvider,
      Provider<ToolbarComposite> reactorProvider,
      Provider<FragmentContentRouterList> cacheProvider,
      Provider<RouterList> bridgeProvider,
      Provider<MessageBarDecorators> sessionProvider,
      Provider<ExclusionDecoratorGroup> tradeProvider,
      Provider<ForbiddenCountryRouterList> quoteProvider,
      Provider<MessageDispatcher> routerProvider,
      Provider<LifecycleDispatcher> presenterProvider,
      Provider<InvocationDispatcher> navigatorProvider,
      Provider<TitleEmitter> helperProvider) {
    // Providers are only stored here, not called, so building the factory resolves nothing. A
    // provider that fails only fails once get() runs.
    this.dataSourceProvider = dataSourceProvider;
    this.reactorProvider = reactorProvider;
    this.cacheProvider = cacheProvider;
    this.bridgeProvider = bridgeProvider;
    this.sessionProvider = sessionProvider;
    this.tradeProvider = tradeProvider;
    this.quoteProvider = quoteProvider;
    this.routerProvider = routerProvider;
    this.presenterProvider = presenterProvider;
    this.navigatorProvider = navigatorProvider;
    this.helperProvider = helperProvider;
  }

  @Override
  public ActivityViewController get() {
    // Arguments are resolved left to right, in the order ActivityViewController's constructor
    // expects them. If that constructor changes, the fields, both parameter lists and this call
    // must change with it.
    return new ActivityViewController(dataSourceProvider.get(), reactorProvider.get(), cacheProvider.get(), bridgeProvider.get(), sessionProvider.get(), tradeProvider.get(), quoteProvider.get(), routerProvider.get(), presenterProvider.get(), navigatorProvider.get(), helperProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same eleven providers in the same order.
   */
  public static NetBalanceActivityFactory create(
      Provider<ViewProvider> dataSourceProvider,
      Provider<ToolbarComposite> reactorProvider,
      Provider<FragmentContentRouterList> cacheProvider,
      Provider<RouterList> bridgeProvider,
      Provider<MessageBarDecorators> sessionProvider,
      Provider<ExclusionDecoratorGroup> tradeProvider,
      Provider<ForbiddenCountryRouterList> quoteProvider,
      Provider<MessageDispatcher> routerProvider,
      Provider<LifecycleDispatcher> presenterProvider,
      Provider<InvocationDispatcher> navigatorProvider,
      Provider<TitleEmitter> helperProvider) {
    return new NetBalanceActivityFactory(dataSourceProvider, reactorProvider, cacheProvider, bridgeProvider, sessionProvider, tradeProvider, quoteProvider, routerProvider, presenterProvider, navigatorProvider, helperProvider);
  }
}

/*
 * Creates a new NetworkLostPresenter on every get() call by resolving four providers. It passes a
 * ViewProvider, a FragmentContentRouterList, a MessageBarDecorators and a MessageDispatcher to the
 * constructor, in that order.
 */
package com.galmerex.feature.networkLost.activity;

import com.galmerex.ui.ViewProvider;
import com.galmerex.feature.fragmentcontent.routing.FragmentContentRouterList;
import com.galmerex.messages.decorator.MessageBarDecorators;
import com.galmerex.f.a.message.MessageDispatcher;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class NetworkLostActivityFactory implements Factory<NetworkLostPresenter> {
  /**
   * Field names do not match the types they hold; for example, routerProvider holds
   * MessageBarDecorators and navigatorProvider holds MessageDispatcher. Only the argument position
   * wires them.
   */
  private final Provider<ViewProvider> dataSourceProvider;

  private final Provider<FragmentContentRouterList> cacheProvider;

  private final Provider<MessageBarDecorators> routerProvider;

  private final Provider<MessageDispatcher> navigatorProvider;

  public NetworkLostActivityFactory(
      Provider<ViewProvider> dataSourceProvider,
      Provider<FragmentContentRouterList> cacheProvider,
      Provider<MessageBarDecorators> routerProvider,
      Provider<MessageDispatcher> navigatorProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.cacheProvider = cacheProvider;
    this.routerProvider = routerProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public NetworkLostPresenter get() {
    // Nothing is resolved before this call, so a failing provider surfaces here rather than when
    // the factory is built.
    return new NetworkLostPresenter(dataSourceProvider.get(), cacheProvider.get(), routerProvider.get(), navigatorProvider.get());
  }

  public static NetworkLostActivityFactory create(
      Provider<ViewProvider> dataSourceProvider,
      Provider<FragmentContentRouterList> cacheProvider,
      Provider<MessageBarDecorators> routerProvider,
      Provider<MessageDispatcher> navigatorProvider) {
    return new NetworkLostActivityFactory(dataSourceProvider, cacheProvider, routerProvider, navigatorProvider);
  }
}

/*
 * Builds a new SplitDetailsViewController on every get call from five providers: ViewProvider,
 * ToolbarComposite, FragmentContentRouterList, ExclusionDecoratorGroup and TitleEmitter. Each
 * provider is asked for its value only when get runs, so scoping or caching of a dependency is
 * decided by its provider, not by this factory. create is a static shorthand for the constructor.
 */
package com.galmerex.feature.splitDetails.activity;

import com.galmerex.ui.ViewProvider;
import com.galmerex.exclusion.ui.decorator.ExclusionDecoratorGroup;
import com.galmerex.f.a.title.TitleEmitter;
import com.galmerex.feature.fragmentcontent.routing.FragmentContentRouterList;
import com.galmerex.auth.injection.ToolbarComposite;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplitDetailsPresenterFactory implements Factory<SplitDetailsViewController> {
  private final Provider<ViewProvider> dataSourceProvider;

  private final Provider<ToolbarComposite> routerProvider;

  private final Provider<FragmentContentRouterList> navigatorProvider;

  private final Provider<ExclusionDecoratorGroup> analyticsProvider;

  private final Provider<TitleEmitter> settingsProvider;

  /**
   * Only the providers are stored; no dependency is resolved here, so building the factory does
   * not trigger any provider.
   */
  public SplitDetailsPresenterFactory(Provider<ViewProvider> dataSourceProvider,
      Provider<ToolbarComposite> routerProvider,
      Provider<FragmentContentRouterList> navigatorProvider,
      Provider<ExclusionDecoratorGroup> analyticsProvider,
      Provider<TitleEmitter> settingsProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.routerProvider = routerProvider;
    this.navigatorProvider = navigatorProvider;
    this.analyticsProvider = analyticsProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public SplitDetailsViewController get() {
    // Every call makes a distinct controller and asks all five providers again, left to right, so
    // two controllers share a dependency only if a provider returns the same object.
    return new SplitDetailsViewController(dataSourceProvider.get(), routerProvider.get(), navigatorProvider.get(), analyticsProvider.get(), settingsProvider.get());
  }

  public static SplitDetailsPresenterFactory create(Provider<ViewProvider> dataSourceProvider,
      Provider<ToolbarComposite> routerProvider,
      Provider<FragmentContentRouterList> navigatorProvider,
      Provider<ExclusionDecoratorGroup> analyticsProvider,
      Provider<TitleEmitter> settingsProvider) {
    return new SplitDetailsPresenterFactory(dataSourceProvider, routerProvider, navigatorProvider, analyticsProvider, settingsProvider);
  }
}

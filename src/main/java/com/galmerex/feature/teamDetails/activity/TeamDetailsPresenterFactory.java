/*
 * Builds a new TeamDetailsLifecycleController on every get call from five providers of
 * ViewProvider, ToolbarComposite, FragmentContentRouterList, ExclusionDecoratorGroup and
 * TitleEmitter. It takes the same five dependency types as SplitDetailsPresenterFactory and
 * differs only in the controller it makes. The static create does nothing beyond calling the
 * constructor.
 */
package com.galmerex.feature.teamDetails.activity;

import com.galmerex.ui.ViewProvider;
import com.galmerex.exclusion.ui.decorator.ExclusionDecoratorGroup;
import com.galmerex.f.a.title.TitleEmitter;
import com.galmerex.feature.fragmentcontent.routing.FragmentContentRouterList;
import com.galmerex.auth.injection.ToolbarComposite;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TeamDetailsPresenterFactory implements Factory<TeamDetailsLifecycleController> {
  private final Provider<ViewProvider> dataSourceProvider;

  private final Provider<ToolbarComposite> routerProvider;

  private final Provider<FragmentContentRouterList> navigatorProvider;

  private final Provider<ExclusionDecoratorGroup> analyticsProvider;

  private final Provider<TitleEmitter> settingsProvider;

  /**
   * Only the providers are kept; no dependency is resolved until get, so a provider that fails
   * surfaces on first use rather than when this factory is built.
   */
  public TeamDetailsPresenterFactory(Provider<ViewProvider> dataSourceProvider,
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
  public TeamDetailsLifecycleController get() {
    // All five providers are asked again on each call, left to right, so two controllers share a
    // dependency only if a provider returns the same object, and a failing provider stops the call
    // before any controller exists.
    return new TeamDetailsLifecycleController(dataSourceProvider.get(), routerProvider.get(), navigatorProvider.get(), analyticsProvider.get(), settingsProvider.get());
  }

  public static TeamDetailsPresenterFactory create(Provider<ViewProvider> dataSourceProvider,
      Provider<ToolbarComposite> routerProvider,
      Provider<FragmentContentRouterList> navigatorProvider,
      Provider<ExclusionDecoratorGroup> analyticsProvider,
      Provider<TitleEmitter> settingsProvider) {
    return new TeamDetailsPresenterFactory(dataSourceProvider, routerProvider, navigatorProvider, analyticsProvider, settingsProvider);
  }
}

/*
 * Dagger factory for MatchDetailsViewController that wires it with ten collaborators: a
 * ViewProvider, toolbar components, toolbar content routers, the tab composite, several decorator
 * groups, a match item plugin set, a trading component group and a title dispatcher. Each get()
 * resolves every provider again and builds a new controller. Nothing is cached or null-checked, so
 * scoping and non-null guarantees must come from the providers themselves.
 */
package com.galmerex.feature.matchDetails.activity;

import com.galmerex.ui.ViewProvider;
import com.galmerex.f.a.title.TitleDispatcher;
import com.galmerex.feature.matchDetails.activity.decoration.ViewDecorators;
import com.galmerex.feature.matchDetails.activity.tabs2.TabsComposite;
import com.galmerex.feature.toolbarcontent.routing.ToolbarContentRouterList;
import com.galmerex.appbar.DecoratorList;
import com.galmerex.di.matchoverview.activity.TradingComponentGroup;
import com.galmerex.exclusion.ui.decorator.ExclusionDecoratorGroup;
import com.galmerex.match.di.lifecycle.MatchItemPluginSet;
import com.galmerex.toolbar.view.ToolbarComponents;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class MatchDetailsPresenterFactory implements Factory<MatchDetailsViewController> {
  /**
   * Provider fields appear in the same order as the controller's constructor arguments; keep the
   * two in step when adding a dependency.
   */
  private final Provider<ViewProvider> viewProvider;

  private final Provider<ToolbarComponents> matchRepositoryProvider;

  private final Provider<ToolbarContentRouterList> oddsRepositoryProvider;

  private final Provider<TabsComposite> tabsProvider;

  private final Provider<DecoratorList> bettingProvider;

  private final Provider<ExclusionDecoratorGroup> statsProvider;

  private final Provider<ViewDecorators> lineupProvider;

  private final Provider<MatchItemPluginSet> newsProvider;

  private final Provider<TradingComponentGroup> marketsProvider;

  private final Provider<TitleDispatcher> accountProvider;

  /**
   * Stores the ten providers without calling them, so no dependency is resolved until get().
   */
  public MatchDetailsPresenterFactory(Provider<ViewProvider> viewProvider,
      Provider<ToolbarComponents> matchRepositoryProvider,
      Provider<ToolbarContentRouterList> oddsRepositoryProvider, Provider<TabsComposite> tabsProvider,
      Provider<DecoratorList> bettingProvider,
      Provider<ExclusionDecoratorGroup> statsProvider,
      Provider<ViewDecorators> lineupProvider,
      Provider<MatchItemPluginSet> newsProvider,
      Provider<TradingComponentGroup> marketsProvider, Provider<TitleDispatcher> accountProvider) {
    this.viewProvider = viewProvider;
    this.matchRepositoryProvider = matchRepositoryProvider;
    this.oddsRepositoryProvider = oddsRepositoryProvider;
    this.tabsProvider = tabsProvider;
    this.bettingProvider = bettingProvider;
    this.statsProvider = statsProvider;
    this.lineupProvider = lineupProvider;
    this.newsProvider = newsProvider;
    this.marketsProvider = marketsProvider;
    this.accountProvider = accountProvider;
  }

  /**
   * Java evaluates arguments left to right, so the providers are invoked in the listed order, from
   * viewProvider to accountProvider. A provider that throws stops construction before the later
   * ones run.
   */
  @Override
  public MatchDetailsViewController get() {
    return new MatchDetailsViewController(viewProvider.get(), matchRepositoryProvider.get(), oddsRepositoryProvider.get(), tabsProvider.get(), bettingProvider.get(), statsProvider.get(), lineupProvider.get(), newsProvider.get(), marketsProvider.get(), accountProvider.get()
    );
  }

  /**
   * Static form of the constructor; it returns a new factory on every call, unlike the
   * singleton-returning create() of LauncherStateFactory.
   */
  public static MatchDetailsPresenterFactory create(Provider<ViewProvider> viewProvider,
      Provider<ToolbarComponents> matchRepositoryProvider,
      Provider<ToolbarContentRouterList> oddsRepositoryProvider, Provider<TabsComposite> tabsProvider,
      Provider<DecoratorList> bettingProvider,
      Provider<ExclusionDecoratorGroup> statsProvider,
      Provider<ViewDecorators> lineupProvider,
      Provider<MatchItemPluginSet> newsProvider,
      Provider<TradingComponentGroup> marketsProvider, Provider<TitleDispatcher> accountProvider) {
    return new MatchDetailsPresenterFactory(viewProvider, matchRepositoryProvider, oddsRepositoryProvider, tabsProvider, bettingProvider, statsProvider, lineupProvider, newsProvider, marketsProvider, accountProvider
    );
  }
}

/*
 * Dagger factory that builds a StockView from a ViewInflater, a MatchStockDecoratorList and a
 * TradingDecoratorList. All three providers are held from construction and read only in get(), so
 * each call constructs a new StockView from their current values.
 */
package com.galmerex.matchdetails.stock;

import com.galmerex.core.di.ViewInflater;
import com.galmerex.login.presenter.di.MatchStockDecoratorList;
import com.galmerex.login.view.di.binding.TradingDecoratorList;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StatsPresenterFactory implements Factory<StockView> {
  private final Provider<ViewInflater> sourceProvider;

  /**
   * Supplies the MatchStockDecoratorList, the second StockView argument.
   */
  private final Provider<MatchStockDecoratorList> statsProvider;

  /**
   * Supplies the TradingDecoratorList, the third StockView argument.
   */
  private final Provider<TradingDecoratorList> chartProvider;

  public StatsPresenterFactory(Provider<ViewInflater> sourceProvider,
      Provider<MatchStockDecoratorList> statsProvider,
      Provider<TradingDecoratorList> chartProvider) {
    this.sourceProvider = sourceProvider;
    this.statsProvider = statsProvider;
    this.chartProvider = chartProvider;
  }

  public static StatsPresenterFactory create(Provider<ViewInflater> sourceProvider,
      Provider<MatchStockDecoratorList> statsProvider,
      Provider<TradingDecoratorList> chartProvider) {
    return new StatsPresenterFactory(sourceProvider, statsProvider, chartProvider);
  }

  @Override
  public StockView get() {
    // The argument order must match StockView's constructor: inflater, then the match stock
    // decorators, then the trading decorators.
    return new StockView(sourceProvider.get(), statsProvider.get(), chartProvider.get());
  }
}

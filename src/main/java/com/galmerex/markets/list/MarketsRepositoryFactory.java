/*
 * Supplies a new MarketsRepository per get call, built on the SeasonQueries that its provider
 * returns.
 */
package com.galmerex.markets.list;

import dagger.internal.Factory;
import com.galmerex.data.local.SeasonQueries;

import javax.inject.Provider;

public final class MarketsRepositoryFactory implements Factory<MarketsRepository> {
  private final Provider<SeasonQueries> dataSourceProvider;

  public MarketsRepositoryFactory(Provider<SeasonQueries> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  public static MarketsRepositoryFactory create(Provider<SeasonQueries> dataSourceProvider) {
    return new MarketsRepositoryFactory(dataSourceProvider);
  }

  @Override
  public MarketsRepository get() {
    // SeasonQueries is resolved lazily here rather than in the constructor, so creating the
    // factory touches no data source.
    return new MarketsRepository(dataSourceProvider.get());
  }
}

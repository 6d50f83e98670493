/*
 * Builds this package's SeasonRepository by wrapping a com.galmerex.data.local.SeasonRepository
 * from the provider. The two classes share a simple name, so the data-layer one is written fully
 * qualified throughout.
 */
package com.galmerex.feature.competition.flow;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModelFactory implements Factory<SeasonRepository> {

   private final Provider<com.galmerex.data.local.SeasonRepository> seasonRepositoryProvider;

   public ModelFactory(Provider<com.galmerex.data.local.SeasonRepository> seasonRepositoryProvider) {
     this.seasonRepositoryProvider = seasonRepositoryProvider;
  }

   public static ModelFactory create(Provider<com.galmerex.data.local.SeasonRepository> seasonRepositoryProvider) {
     return new ModelFactory(seasonRepositoryProvider);
  }

   @Override
  public SeasonRepository get() {
     return new SeasonRepository(seasonRepositoryProvider.get());
  }

 }

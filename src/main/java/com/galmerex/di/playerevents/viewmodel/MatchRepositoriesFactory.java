/*
 * Assembles the playerevents MatchDetailsRepository from four sources: a ledger-package
 * MatchDetailsRepository, LineupsQueries, MatchOverviewRepository and MatchEventQueries. Two types
 * share the simple name MatchDetailsRepository here. The unqualified one is this package's result,
 * and the fully qualified one is an input.
 */
package com.galmerex.di.playerevents.viewmodel;

import com.galmerex.data.firebase.orders.MatchEventQueries;
import com.galmerex.data.firebase.ledger.LineupsQueries;
import com.galmerex.data.firebase.accounts.MatchOverviewRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MatchRepositoriesFactory implements Factory<MatchDetailsRepository> {
  /**
   * The letters A to D only mark each source's position in the repository constructor; this first
   * one is the ledger-package repository.
   */
  private final Provider<com.galmerex.data.firebase.ledger.MatchDetailsRepository> sourceAProvider;

  private final Provider<LineupsQueries> sourceBProvider;

  private final Provider<MatchOverviewRepository> sourceCProvider;

  private final Provider<MatchEventQueries> sourceDProvider;

  public MatchRepositoriesFactory(Provider<com.galmerex.data.firebase.ledger.MatchDetailsRepository> sourceAProvider, Provider<LineupsQueries> sourceBProvider, Provider<MatchOverviewRepository> sourceCProvider, Provider<MatchEventQueries> sourceDProvider) {
    this.sourceAProvider = sourceAProvider;
    this.sourceBProvider = sourceBProvider;
    this.sourceCProvider = sourceCProvider;
    this.sourceDProvider = sourceDProvider;
  }

  public static MatchRepositoriesFactory create(Provider<com.galmerex.data.firebase.ledger.MatchDetailsRepository> sourceAProvider, Provider<LineupsQueries> sourceBProvider, Provider<MatchOverviewRepository> sourceCProvider, Provider<MatchEventQueries> sourceDProvider) {
    return new MatchRepositoriesFactory(sourceAProvider, sourceBProvider, sourceCProvider, sourceDProvider);
  }

  @Override
  public MatchDetailsRepository get() {
    // The four providers are read in A, B, C, D order, matching the constructor, and each call
    // yields a new repository.
    return new MatchDetailsRepository(sourceAProvider.get(), sourceBProvider.get(), sourceCProvider.get(), sourceDProvider.get());
  }
}

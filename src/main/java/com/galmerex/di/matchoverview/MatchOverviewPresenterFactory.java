/*
 * Builds a PortfolioInteractor for Dagger from a UserSession, an OwnedShareLiveQuery and a
 * UserStatusLiveQuery, each fetched from its provider at the moment get() is called. Nothing is
 * cached here, so each get() constructs a new interactor. Any sharing of the three dependencies
 * depends on the providers given to create or to the constructor.
 */
package com.galmerex.di.matchoverview;

import dagger.internal.Factory;
import com.galmerex.auth.storage.UserSession;
import com.galmerex.data.report.ledger.UserStatusLiveQuery;
import com.galmerex.data.report.stock.OwnedShareLiveQuery;

import javax.inject.Provider;

public final class MatchOverviewPresenterFactory implements Factory<PortfolioInteractor> {
  private final Provider<UserSession> session;

  private final Provider<OwnedShareLiveQuery> dataSource;

  private final Provider<UserStatusLiveQuery> preferences;

  public MatchOverviewPresenterFactory(Provider<UserSession> session,
      Provider<OwnedShareLiveQuery> dataSource,
      Provider<UserStatusLiveQuery> preferences) {
    this.session = session;
    this.dataSource = dataSource;
    this.preferences = preferences;
  }

  @Override
  public PortfolioInteractor get() {
    return new PortfolioInteractor(session.get(), dataSource.get(), preferences.get());
  }

  public static MatchOverviewPresenterFactory create(Provider<UserSession> session,
      Provider<OwnedShareLiveQuery> dataSource, Provider<UserStatusLiveQuery> preferences) {
    return new MatchOverviewPresenterFactory(session, dataSource, preferences);
  }
}

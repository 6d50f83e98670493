/*
 * Constructs a MatchRepository from four data sources: match event queries, match details queries,
 * a match overview repository and match details live data. Each source sits behind its own
 * Provider and is read only when get runs, so this factory can be built before any of the sources
 * exist. Every get call produces a new MatchRepository.
 */
package com.galmerex.match.details.viewmodel;

import com.galmerex.data.firebase.accounts.MatchOverviewRepository;
import com.galmerex.data.firebase.orders.MatchEventQueries;
import com.galmerex.data.firebase.transactions.MatchDetailsLiveData;
import com.galmerex.data.firebase.transactions.MatchDetailsQueries;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MatchDetailsPresenterFactory implements Factory<MatchRepository> {

    private final Provider<MatchEventQueries> matchEventQueries;
    private final Provider<MatchDetailsQueries> matchDetailsQueries;
    private final Provider<MatchOverviewRepository> matchOverviewRepository;
    private final Provider<MatchDetailsLiveData> matchDetailsLiveData;

    public MatchDetailsPresenterFactory(Provider<MatchEventQueries> matchEventQueries, Provider<MatchDetailsQueries> matchDetailsQueries, Provider<MatchOverviewRepository> matchOverviewRepository, Provider<MatchDetailsLiveData> matchDetailsLiveData) {
        this.matchEventQueries = matchEventQueries;
        this.matchDetailsQueries = matchDetailsQueries;
        this.matchOverviewRepository = matchOverviewRepository;
        this.matchDetailsLiveData = matchDetailsLiveData;
    }

    public static MatchDetailsPresenterFactory create(Provider<MatchEventQueries> matchEventQueries, Provider<MatchDetailsQueries> matchDetailsQueries, Provider<MatchOverviewRepository> matchOverviewRepository, Provider<MatchDetailsLiveData> matchDetailsLiveData) {
        return new MatchDetailsPresenterFactory(matchEventQueries, matchDetailsQueries, matchOverviewRepository, matchDetailsLiveData);
    }

    @Override
    public MatchRepository get() {
        // The argument order must match the MatchRepository constructor: event queries, details
        // queries, overview repository, then live data. The providers are read left to right in
        // that order.
        return new MatchRepository(matchEventQueries.get(), matchDetailsQueries.get(), matchOverviewRepository.get(), matchDetailsLiveData.get());
    }
}

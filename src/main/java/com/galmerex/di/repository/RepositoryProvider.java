/*
 * Dagger factory that assembles a MatchRepository from five data sources: head-to-head, match
 * details, match overview, team share and team overview. Each source arrives as its own Provider
 * and is resolved only when get() runs. No module is involved and no null check is applied; the
 * repository's constructor is called directly.
 */
package com.galmerex.di.repository;

import com.galmerex.data.remote.teams.HeadToHeadRepository;
import com.galmerex.data.firebase.transactions.MatchDetailsLiveData;
import com.galmerex.data.firebase.accounts.MatchOverviewRepository;
import com.galmerex.data.catalog.TeamShareRepository;
import com.galmerex.data.cache2.TeamOverviewRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RepositoryProvider implements Factory<MatchRepository> {
    /**
     * All five fields stay Providers rather than instances, so building this factory does not
     * force any data source to be created.
     */
    private final Provider<HeadToHeadRepository> headToHeadProvider;
    private final Provider<MatchDetailsLiveData> matchDetailsProvider;
    private final Provider<MatchOverviewRepository> matchOverviewProvider;
    private final Provider<TeamShareRepository> teamShareProvider;
    private final Provider<TeamOverviewRepository> teamOverviewProvider;

    public RepositoryProvider(Provider<HeadToHeadRepository> headToHeadProvider,
            Provider<MatchDetailsLiveData> matchDetailsProvider,
            Provider<MatchOverviewRepository> matchOverviewProvider,
            Provider<TeamShareRepository> teamShareProvider,
            Provider<TeamOverviewRepository> teamOverviewProvider) {
        this.headToHeadProvider = headToHeadProvider;
        this.matchDetailsProvider = matchDetailsProvider;
        this.matchOverviewProvider = matchOverviewProvider;
        this.teamShareProvider = teamShareProvider;
        this.teamOverviewProvider = teamOverviewProvider;
    }

    /**
     * Static shortcut equal to the constructor; it must receive the providers in the same order as
     * the constructor parameters.
     */
    public static RepositoryProvider create(Provider<HeadToHeadRepository> headToHeadProvider,
            Provider<MatchDetailsLiveData> matchDetailsProvider,
            Provider<MatchOverviewRepository> matchOverviewProvider,
            Provider<TeamShareRepository> teamShareProvider,
            Provider<TeamOverviewRepository> teamOverviewProvider) {
        return new RepositoryProvider(headToHeadProvider, matchDetailsProvider, matchOverviewProvider,
                teamShareProvider, teamOverviewProvider);
    }

    @Override
    public MatchRepository get() {
        // Every call resolves all five providers, left to right, and builds a new MatchRepository;
        // the argument order must follow the MatchRepository constructor's parameter order.
        return new MatchRepository(headToHeadProvider.get(), matchDetailsProvider.get(),
                matchOverviewProvider.get(), teamShareProvider.get(), teamOverviewProvider.get());
    }
}

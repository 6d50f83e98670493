/*
 * Builds a MatchRepository by taking one dependency from each of four providers every time get()
 * is called and passing them to its constructor. The constructor and create() take the providers
 * in a different order from the field declarations. get() always passes MatchOverviewRepository,
 * TeamOverviewRepository, TeamShareRepository, then MatchDetailsLiveData, and that order must
 * match MatchRepository's constructor.
 */
package com.galmerex.match.di.component;

import com.galmerex.data.firebase.transactions.MatchDetailsLiveData;
import com.galmerex.data.firebase.accounts.MatchOverviewRepository;
import com.galmerex.data.cache2.TeamOverviewRepository;
import com.galmerex.data.catalog.TeamShareRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ComponentFactory implements Factory<MatchRepository> {
    /**
     * presenterProvider supplies the MatchOverviewRepository, which is the first argument passed
     * in get().
     */
    private final Provider<MatchOverviewRepository> presenterProvider;
    private final Provider<MatchDetailsLiveData> resourcesProvider;
    private final Provider<TeamOverviewRepository> repositoryProvider;
    private final Provider<TeamShareRepository> routerProvider;

    public ComponentFactory(Provider<MatchOverviewRepository> presenterProvider, Provider<TeamOverviewRepository> repositoryProvider, Provider<TeamShareRepository> routerProvider, Provider<MatchDetailsLiveData> resourcesProvider) {
        this.presenterProvider = presenterProvider;
        this.repositoryProvider = repositoryProvider;
        this.routerProvider = routerProvider;
        this.resourcesProvider = resourcesProvider;
    }

    public static ComponentFactory create(Provider<MatchOverviewRepository> presenterProvider, Provider<TeamOverviewRepository> repositoryProvider, Provider<TeamShareRepository> routerProvider, Provider<MatchDetailsLiveData> resourcesProvider) {
        return new ComponentFactory(presenterProvider, repositoryProvider, routerProvider, resourcesProvider);
    }

    @Override // javax.inject.Provider
    public MatchRepository get() {
        return new MatchRepository(this.presenterProvider.get(), this.repositoryProvider.get(), this.routerProvider.get(), this.resourcesProvider.get());
    }
}

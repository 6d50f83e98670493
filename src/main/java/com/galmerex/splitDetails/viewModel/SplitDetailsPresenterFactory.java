/*
 * Assembles a SplitDetailsRepository from six injected sources: a UserSession, a
 * TeamOverviewRepository, a MatchOverviewRepository, an OwnedShareLiveQuery, a
 * MatchDetailsLiveData and a TeamShareRepository. The providers are stored at construction and
 * resolved only inside get(), which builds one new repository per call. The constructor and create
 * take the same six providers in the same order, and that order is the order in which they reach
 * the SplitDetailsRepository constructor.
 */
package com.galmerex.splitDetails.viewModel;

import com.galmerex.auth.storage.UserSession;
import com.galmerex.data.cache2.TeamOverviewRepository;
import com.galmerex.data.catalog.TeamShareRepository;
import com.galmerex.data.firebase.accounts.MatchOverviewRepository;
import com.galmerex.data.firebase.transactions.MatchDetailsLiveData;
import com.galmerex.data.report.stock.OwnedShareLiveQuery;

import javax.inject.Provider;

public final class SplitDetailsPresenterFactory implements dagger.internal.Factory<SplitDetailsRepository> {
    /**
     * Each field's Provider type, not its name, fixes its argument slot in get(). For example,
     * repositoryProvider is the UserSession, apiProvider the TeamOverviewRepository and
     * contextProvider the MatchOverviewRepository.
     */
    private final Provider<UserSession> repositoryProvider;
    private final Provider<TeamOverviewRepository> apiProvider;
    private final Provider<MatchOverviewRepository> contextProvider;
    private final Provider<OwnedShareLiveQuery> cacheProvider;
    private final Provider<MatchDetailsLiveData> storeProvider;
    private final Provider<TeamShareRepository> stateProvider;

    public SplitDetailsPresenterFactory(Provider<UserSession> repositoryProvider, Provider<TeamOverviewRepository> apiProvider,
                                        Provider<MatchOverviewRepository> contextProvider, Provider<OwnedShareLiveQuery> cacheProvider,
                                        Provider<MatchDetailsLiveData> storeProvider, Provider<TeamShareRepository> stateProvider) {
        this.repositoryProvider = repositoryProvider;
        this.apiProvider = apiProvider;
        this.contextProvider = contextProvider;
        this.cacheProvider = cacheProvider;
        this.storeProvider = storeProvider;
        this.stateProvider = stateProvider;
    }

    public static SplitDetailsPresenterFactory create(Provider<UserSession> repositoryProvider, Provider<TeamOverviewRepository> apiProvider,
                                                      Provider<MatchOverviewRepository> contextProvider, Provider<OwnedShareLiveQuery> cacheProvider,
                                                      Provider<MatchDetailsLiveData> storeProvider, Provider<TeamShareRepository> stateProvider) {
        return new SplitDetailsPresenterFactory(repositoryProvider, apiProvider, contextProvider, cacheProvider, storeProvider, stateProvider);
    }

    @Override
    public SplitDetailsRepository get() {
        // Providers are queried left to right on each call, so any side effects of resolving them
        // happen in field order.
        return new SplitDetailsRepository(repositoryProvider.get(), apiProvider.get(), contextProvider.get(),
                cacheProvider.get(), storeProvider.get(), stateProvider.get());
    }
}

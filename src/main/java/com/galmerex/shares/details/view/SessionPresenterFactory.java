/*
 * Builds a SharesRepository on demand from four injected providers. Each get() call pulls a
 * UserSession, an OwnedShareLiveQuery, a TeamShareRepository and a ConfigLiveData, and passes them
 * to the SharesRepository constructor in that order. Nothing is resolved when the factory is
 * constructed, only inside get().
 */
package com.galmerex.shares.details.view;

import com.galmerex.auth.storage.UserSession;
import com.galmerex.data.catalog.TeamShareRepository;
import com.galmerex.config.ConfigLiveData;
import com.galmerex.data.report.stock.OwnedShareLiveQuery;

import javax.inject.Provider;

public final class SessionPresenterFactory implements dagger.internal.Factory<SharesRepository> {
    private final Provider<UserSession> sessionRepository;
    /**
     * configProvider supplies the OwnedShareLiveQuery, storeProvider the TeamShareRepository and
     * appProvider the ConfigLiveData, and each sits in that same position in the constructor call.
     */
    private final Provider<OwnedShareLiveQuery> configProvider;
    private final Provider<TeamShareRepository> storeProvider;
    private final Provider<ConfigLiveData> appProvider;

    public SessionPresenterFactory(Provider<UserSession> sessionRepository, Provider<OwnedShareLiveQuery> configProvider,
                                   Provider<TeamShareRepository> storeProvider, Provider<ConfigLiveData> appProvider) {
        this.sessionRepository = sessionRepository;
        this.configProvider = configProvider;
        this.storeProvider = storeProvider;
        this.appProvider = appProvider;
    }

    public static SessionPresenterFactory create(Provider<UserSession> sessionRepository, Provider<OwnedShareLiveQuery> configProvider,
                                          Provider<TeamShareRepository> storeProvider, Provider<ConfigLiveData> appProvider) {
        return new SessionPresenterFactory(sessionRepository, configProvider, storeProvider, appProvider);
    }

    @Override
    public SharesRepository get() {
        // Arguments are evaluated left to right, so the four providers are queried in field order,
        // and each call returns a new SharesRepository.
        return new SharesRepository(sessionRepository.get(), configProvider.get(), storeProvider.get(), appProvider.get());
    }
}

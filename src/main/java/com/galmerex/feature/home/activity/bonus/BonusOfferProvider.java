package com.galmerex.feature.home.activity.bonus;

import com.galmerex.auth.storage.UserSession;
import com.galmerex.config.ConfigQueries;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for BonusOfferRepository; a new instance is built from the session and config on every
 * get().
 */
public final class BonusOfferProvider implements Factory<BonusOfferRepository> {
    private final Provider<UserSession> storeProvider;

    private final Provider<ConfigQueries> repositoryProvider;

    public BonusOfferProvider(Provider<UserSession> storeProvider, Provider<ConfigQueries> repositoryProvider) {

        this.storeProvider = storeProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public BonusOfferRepository get() {
        // UserSession is passed first and ConfigQueries second, matching the BonusOfferRepository
        // constructor order.
        return new BonusOfferRepository(storeProvider.get(), repositoryProvider.get());
    }

    public static BonusOfferProvider create(Provider<UserSession> storeProvider, Provider<ConfigQueries> repositoryProvider) {

        return new BonusOfferProvider(storeProvider, repositoryProvider);
    }
}

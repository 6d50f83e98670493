/*
 * Builds a MatchDataRepository from three data sources: match details live data, a match stories
 * repository and a referee repository. Each get() call fetches all three from their providers and
 * constructs a new repository, so this class never caches the repository.
 */
package com.galmerex.match.data;

import com.galmerex.data.firebase.transactions.MatchDetailsLiveData;
import com.galmerex.data.remote.users.RefereeRepository;
import com.galmerex.data.remote.orders.MatchStoriesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Used by dagger to create instances of {@link MatchDataRepository}.
 */
public final class SettingsViewModel_Factory implements Factory<MatchDataRepository> {

    /**
     * The three providers map one to one onto the MatchDataRepository constructor, in the order
     * details, stories, referee.
     */
    private final Provider<MatchDetailsLiveData> detailsProvider;
    private final Provider<MatchStoriesRepository> storiesProvider;
    private final Provider<RefereeRepository> refereeProvider;

    public SettingsViewModel_Factory(Provider<MatchDetailsLiveData> detailsProvider,
                                     Provider<MatchStoriesRepository> storiesProvider,
                                     Provider<RefereeRepository> refereeProvider) {
        this.detailsProvider = detailsProvider;
        this.storiesProvider = storiesProvider;
        this.refereeProvider = refereeProvider;
    }

    public static SettingsViewModel_Factory create(
            Provider<MatchDetailsLiveData> detailsProvider,
            Provider<MatchStoriesRepository> storiesProvider,
            Provider<RefereeRepository> refereeProvider) {
        return new SettingsViewModel_Factory(detailsProvider, storiesProvider, refereeProvider);
    }

    /**
     * Dependencies are requested left to right, and none of them is checked for null before
     * construction.
     */
    @Override public MatchDataRepository get() {
        return new MatchDataRepository(detailsProvider.get(), storiesProvider.get(), refereeProvider.get());
    }
}

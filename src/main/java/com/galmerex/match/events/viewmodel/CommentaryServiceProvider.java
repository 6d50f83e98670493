/*
 * Builds a CommentaryService from CommentaryQueries and MatchDetailsLiveData, both pulled from
 * Providers inside get. A new service is constructed on every call, and neither dependency is
 * resolved when the factory itself is created.
 */
package com.galmerex.match.events.viewmodel;

import com.galmerex.data.firebase.transactions.MatchDetailsLiveData;
import com.galmerex.commentaries.CommentaryQueries;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommentaryServiceProvider implements Factory<CommentaryService> {
    private final Provider<CommentaryQueries> apiClient;
    private final Provider<MatchDetailsLiveData> cache;

    public CommentaryServiceProvider(Provider<CommentaryQueries> apiClient,
                                     Provider<MatchDetailsLiveData> cache) {
        this.apiClient = apiClient;
        this.cache = cache;
    }

    public static CommentaryServiceProvider create(Provider<CommentaryQueries> apiClient,
                                                   Provider<MatchDetailsLiveData> cache) {
        return new CommentaryServiceProvider(apiClient, cache);
    }

    @Override
    public CommentaryService get() {
        // Argument order follows the CommentaryService constructor: the queries come first, then
        // the live data held in the field named cache.
        return new CommentaryService(apiClient.get(), cache.get());
    }
}

/*
 * Builds a CompetitionRepository around a SeasonRepository taken from a provider.
 */
package com.galmerex.feature.competition.activity.viewmodel;

import com.galmerex.data.local.SeasonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory for {@link CompetitionRepository}.
 */
public final class CompetitionViewStateFactory implements Factory<CompetitionRepository> {

    private final Provider<SeasonRepository> stateSourceProvider;

    public CompetitionViewStateFactory(Provider<SeasonRepository> stateSourceProvider) {
        this.stateSourceProvider = stateSourceProvider;
    }

    public static CompetitionViewStateFactory create(Provider<SeasonRepository> stateSourceProvider) {
        return new CompetitionViewStateFactory(stateSourceProvider);
    }

    @Override
    public CompetitionRepository get() {
        // A new CompetitionRepository is created on each call, wrapping whatever SeasonRepository
        // the provider returns at that moment.
        return new CompetitionRepository(stateSourceProvider.get());
    }
}

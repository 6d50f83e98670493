package com.galmerex.feature.competition.activity;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory for the competition id {@link String} taken from the {@link CompetitionActivity}.
 */
public final class CompetitionNameFactory implements Factory<String> {

    private final CompetitionActivityHelper module;
    private final Provider<CompetitionActivity> activityProvider;

    public CompetitionNameFactory(CompetitionActivityHelper module, Provider<CompetitionActivity> activityProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
    }

    public static CompetitionNameFactory create(CompetitionActivityHelper module, Provider<CompetitionActivity> activityProvider) {
        return new CompetitionNameFactory(module, activityProvider);
    }

    /**
     * Returns the competition id read from the activity; any null it returns is passed through
     * without a check.
     */
    public static String provideCompetitionId(CompetitionActivityHelper instance, CompetitionActivity activity) {
        return instance.getCompetitionId(activity);
    }

    @Override
    public String get() {
        // The activity is requested on every call, so the id reflects the activity instance
        // current at that moment.
        return provideCompetitionId(module, activityProvider.get());
    }
}

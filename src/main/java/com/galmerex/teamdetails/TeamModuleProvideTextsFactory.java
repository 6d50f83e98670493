/*
 * Provides TeamDetailsContract.Texts by handing a contract from the provider to the module's
 * getStandings. TeamViewFragmentFactory takes this type as input for its MatchTradingRouter. The
 * contract is resolved anew on each get() call.
 */
package com.galmerex.teamdetails;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TeamModuleProvideTextsFactory implements Factory<TeamDetailsContract.Texts> {
    private final TeamDetailsProvider module;

    private final Provider<TeamDetailsContract> viewProvider;

    public TeamModuleProvideTextsFactory(TeamDetailsProvider module,
                                         Provider<TeamDetailsContract> viewProvider) {
        this.module = module;
        this.viewProvider = viewProvider;
    }

    public static TeamModuleProvideTextsFactory create(TeamDetailsProvider module,
                                                       Provider<TeamDetailsContract> viewProvider) {
        return new TeamModuleProvideTextsFactory(module, viewProvider);
    }

    /**
     * A null from getStandings becomes an immediate NullPointerException instead of being
     * injected.
     */
    public static TeamDetailsContract.Texts provideTexts(TeamDetailsProvider instance, TeamDetailsContract view) {
        TeamDetailsContract.Texts standings = instance.getStandings(view);
        Preconditions.checkNotNull(standings, "Cannot return null from a non-@Nullable @Provides method");
        return standings;
    }

    @Override
    public TeamDetailsContract.Texts get() {
        return provideTexts(module, viewProvider.get());
    }
}

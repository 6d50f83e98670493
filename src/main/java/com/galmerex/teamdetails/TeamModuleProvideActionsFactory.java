/*
 * Produces TeamDetailsContract.Actions by asking a TeamDetailsProvider module for its roster view
 * of a TeamDetailsContract. The module instance is held directly, while the contract comes lazily
 * from a provider. get() fetches the contract and delegates to the static provideActions.
 */
package com.galmerex.teamdetails;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TeamModuleProvideActionsFactory implements Factory<TeamDetailsContract.Actions> {
    private final TeamDetailsProvider module;

    private final Provider<TeamDetailsContract> viewProvider;

    public TeamModuleProvideActionsFactory(TeamDetailsProvider module,
                                           Provider<TeamDetailsContract> viewProvider) {
        this.module = module;
        this.viewProvider = viewProvider;
    }

    public static TeamModuleProvideActionsFactory create(TeamDetailsProvider module,
                                                         Provider<TeamDetailsContract> viewProvider) {
        return new TeamModuleProvideActionsFactory(module, viewProvider);
    }

    /**
     * A null roster is rejected with a NullPointerException carrying the message shown, because
     * this binding is not marked nullable.
     */
    public static TeamDetailsContract.Actions provideActions(TeamDetailsProvider instance, TeamDetailsContract view) {
        TeamDetailsContract.Actions roster = instance.getRoster(view);
        Preconditions.checkNotNull(roster, "Cannot return null from a non-@Nullable @Provides method");
        return roster;
    }

    @Override
    public TeamDetailsContract.Actions get() {
        return provideActions(module, viewProvider.get());
    }
}

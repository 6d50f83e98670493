/*
 * Supplies TeamDetailsContract.Outputs from the module's getSummary, called on a contract drawn
 * from the provider. TeamViewLifecycleFactory takes these Outputs as input for a
 * TeamOverviewDecorator, so a null summary surfaces when such a decorator is requested.
 */
package com.galmerex.teamdetails;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TeamModuleProvideOutputsFactory implements Factory<TeamDetailsContract.Outputs> {
    private final TeamDetailsProvider module;

    private final Provider<TeamDetailsContract> presenterProvider;

    public TeamModuleProvideOutputsFactory(TeamDetailsProvider module,
                                           Provider<TeamDetailsContract> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    public static TeamModuleProvideOutputsFactory create(TeamDetailsProvider module,
                                                         Provider<TeamDetailsContract> presenterProvider) {
        return new TeamModuleProvideOutputsFactory(module, presenterProvider);
    }

    /**
     * getSummary must return non-null; otherwise checkNotNull throws a NullPointerException with
     * the given message.
     */
    public static TeamDetailsContract.Outputs provideOutputs(TeamDetailsProvider instance, TeamDetailsContract presenter) {
        TeamDetailsContract.Outputs summary = instance.getSummary(presenter);
        Preconditions.checkNotNull(summary, "Cannot return null from a non-@Nullable @Provides method");
        return summary;
    }

    @Override
    public TeamDetailsContract.Outputs get() {
        return provideOutputs(module, presenterProvider.get());
    }
}

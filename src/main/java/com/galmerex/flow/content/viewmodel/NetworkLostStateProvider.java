/*
 * Dagger Factory for FlowViewModel.BackEvents. Each get() pulls the FlowViewModel from its
 * provider and passes it to FlowModule.provideBackEvents. The static helper applies the non-null
 * rule that every binding in this package follows.
 */
package com.galmerex.flow.content.viewmodel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkLostStateProvider implements Factory<FlowViewModel.BackEvents> {
    private final FlowModule module;
    /**
     * Supplies the FlowViewModel that provideBackEvents reads. It is fetched again on each get().
     */
    private final Provider<FlowViewModel> presenterProvider;

    public NetworkLostStateProvider(FlowModule module, Provider<FlowViewModel> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public FlowViewModel.BackEvents get() {
        return provideBackEvents(this.module, this.presenterProvider.get());
    }

    public static NetworkLostStateProvider create(FlowModule module, Provider<FlowViewModel> presenterProvider) {
        return new NetworkLostStateProvider(module, presenterProvider);
    }

    public static FlowViewModel.BackEvents provideBackEvents(FlowModule instance, FlowViewModel viewModel) {
        FlowViewModel.BackEvents backEvents = instance.provideBackEvents(viewModel);
        // Throws NullPointerException with this message when the module returns null, instead of
        // injecting null.
        Preconditions.checkNotNull(backEvents, "Cannot return null from a non-@Nullable @Provides method");
        return backEvents;
    }
}

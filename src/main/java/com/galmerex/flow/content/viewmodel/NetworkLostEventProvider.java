/*
 * Dagger Factory for FlowViewModel.ExitSignals. Each get() takes the current FlowViewModel from
 * its provider and asks FlowModule.provideExitSignals to derive the signals from it. The static
 * helper enforces that the module never hands back null.
 */
package com.galmerex.flow.content.viewmodel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkLostEventProvider implements Factory<FlowViewModel.ExitSignals> {
    private final FlowModule module;
    /**
     * Supplies the FlowViewModel, not a presenter. It is queried once per get().
     */
    private final Provider<FlowViewModel> presenterProvider;

    public NetworkLostEventProvider(FlowModule module, Provider<FlowViewModel> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public FlowViewModel.ExitSignals get() {
        return provideExitSignals(this.module, this.presenterProvider.get());
    }

    public static NetworkLostEventProvider create(FlowModule module, Provider<FlowViewModel> presenterProvider) {
        return new NetworkLostEventProvider(module, presenterProvider);
    }

    public static FlowViewModel.ExitSignals provideExitSignals(FlowModule instance, FlowViewModel viewModel) {
        FlowViewModel.ExitSignals exitSignals = instance.provideExitSignals(viewModel);
        // A null from the module method becomes a NullPointerException carrying this message, so
        // the binding can only ever yield a non-null value.
        Preconditions.checkNotNull(exitSignals, "Cannot return null from a non-@Nullable @Provides method");
        return exitSignals;
    }
}

/*
 * Dagger Factory that supplies an ActionDetails. It fetches the FlowViewModel from its provider
 * and passes it to FlowModule.provideNavigation. Both steps run again on each get(), and the
 * static helper applies the non-null rule that the binding requires.
 */
package com.galmerex.flow.content.viewmodel;

import com.galmerex.f.a.message.ActionDetails;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkLostDependencyProvider implements Factory<ActionDetails> {
    private final FlowModule module;
    /**
     * Despite its name, this yields the FlowViewModel that the module reads from.
     */
    private final Provider<FlowViewModel> presenterProvider;

    public NetworkLostDependencyProvider(FlowModule module, Provider<FlowViewModel> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public ActionDetails get() {
        return provideNavigation(this.module, this.presenterProvider.get());
    }

    public static NetworkLostDependencyProvider create(FlowModule module, Provider<FlowViewModel> presenterProvider) {
        return new NetworkLostDependencyProvider(module, presenterProvider);
    }

    /**
     * Static form used by callers that already hold the module and the view model, skipping the
     * provider lookup.
     */
    public static ActionDetails provideNavigation(FlowModule instance, FlowViewModel viewModel) {
        ActionDetails details = instance.provideNavigation(viewModel);
        // If the module returns null, this throws NullPointerException with the message shown
        // instead of letting null be injected.
        Preconditions.checkNotNull(details, "Cannot return null from a non-@Nullable @Provides method");
        return details;
    }
}

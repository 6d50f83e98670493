/*
 * Dagger Factory that produces a FlowViewModel, the type the other factories in this package take
 * through their providers. Each get() fetches a ViewModelProvider.Factory and the current
 * AppCompatActivity, then passes both to FlowModule.provideViewModel. Whether repeated calls
 * return the same view model is decided by that module method, not here.
 */
package com.galmerex.flow.content.viewmodel;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkLostViewModelProvider implements Factory<FlowViewModel> {
    private final FlowModule module;
    private final Provider<ViewModelProvider.Factory> factoryProvider;
    private final Provider<AppCompatActivity> activityProvider;

    public NetworkLostViewModelProvider(FlowModule module, Provider<ViewModelProvider.Factory> factoryProvider, Provider<AppCompatActivity> activityProvider) {
        this.module = module;
        this.factoryProvider = factoryProvider;
        this.activityProvider = activityProvider;
    }

    @Override
    public FlowViewModel get() {
        // The factory is fetched before the activity, and both are fetched again on every call.
        return provideViewModel(this.module, this.factoryProvider.get(), this.activityProvider.get());
    }

    public static NetworkLostViewModelProvider create(FlowModule module, Provider<ViewModelProvider.Factory> factoryProvider, Provider<AppCompatActivity> activityProvider) {
        return new NetworkLostViewModelProvider(module, factoryProvider, activityProvider);
    }

    /**
     * Static form for callers that already hold the module, factory and activity. It adds only the
     * null check.
     */
    public static FlowViewModel provideViewModel(FlowModule instance, ViewModelProvider.Factory factory, AppCompatActivity activity) {
        FlowViewModel viewModel = instance.provideViewModel(factory, activity);
        // If provideViewModel returns null, this throws NullPointerException with the message
        // shown, so dependents never receive a null view model.
        Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
        return viewModel;
    }
}

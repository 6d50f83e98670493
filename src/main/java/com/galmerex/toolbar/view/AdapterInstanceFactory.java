/*
 * Builds a BackPressRouter directly through its constructor, with no module method involved. Its
 * inputs are a BackFlow and an AppCompatActivity taken from two providers. Each get call resolves
 * both providers and creates a new router, so this binding on its own gives no sharing.
 */
package com.galmerex.toolbar.view;

import androidx.appcompat.app.AppCompatActivity;

import com.galmerex.toolbar.ToolbarViewModel.BackFlow;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdapterInstanceFactory implements Factory<BackPressRouter> {
    private final Provider<BackFlow> backFlowProvider;
    private final Provider<AppCompatActivity> activityProvider;

    public AdapterInstanceFactory(
            Provider<BackFlow> backFlowProvider,
            Provider<AppCompatActivity> activityProvider
    ) {
        this.backFlowProvider = backFlowProvider;
        this.activityProvider = activityProvider;
    }

    public static AdapterInstanceFactory create(
            Provider<BackFlow> backFlowProvider,
            Provider<AppCompatActivity> activityProvider
    ) {
        return new AdapterInstanceFactory(backFlowProvider, activityProvider);
    }

    @Override
    public BackPressRouter get() {
        // Arguments follow the BackPressRouter constructor order, the BackFlow first and then the
        // activity. No null check is applied here, unlike the module-backed factories.
        return new BackPressRouter(backFlowProvider.get(), activityProvider.get());
    }
}

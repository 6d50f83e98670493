/*
 * Creates a new ProgressBarDecorator on each get() from the current AppCompatActivity and a
 * ProgressViewModel.ProgressAccessor. It calls the constructor directly instead of going through a
 * module method.
 */
package com.galmerex.features.components.progress.decorator;

import androidx.appcompat.app.AppCompatActivity;

import com.galmerex.features.components.progress.ProgressViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivityHolderFactory implements Factory<ProgressBarDecorator> {
    private final Provider<AppCompatActivity> activityProvider;
    private final Provider<ProgressViewModel.ProgressAccessor> controllerProvider;

    public ActivityHolderFactory(Provider<AppCompatActivity> activityProvider, Provider<ProgressViewModel.ProgressAccessor> controllerProvider) {
        this.activityProvider = activityProvider;
        this.controllerProvider = controllerProvider;
    }

    public static ActivityHolderFactory create(Provider<AppCompatActivity> activityProvider, Provider<ProgressViewModel.ProgressAccessor> controllerProvider) {
        return new ActivityHolderFactory(activityProvider, controllerProvider);
    }

    @Override // javax.inject.Provider
    public ProgressBarDecorator get() {
        // Java evaluates arguments left to right, so the activity is fetched before the accessor.
        // No null check is applied here, unlike the module-backed factories.
        return new ProgressBarDecorator(activityProvider.get(), controllerProvider.get());
    }
}

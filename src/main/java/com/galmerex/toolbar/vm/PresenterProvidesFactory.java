/*
 * Produces the ToolbarViewModel for this package by resolving a ViewModelProvider.Factory and an
 * AppCompatActivity and passing both to the module's provideViewModel. The other
 * provides-factories in this package take a Provider of ToolbarViewModel and derive their values
 * from it through the same module type. Each get call resolves both providers and calls the module
 * again. Sharing one instance across calls therefore depends on provideViewModel or the providers,
 * not on this class.
 */
package com.galmerex.toolbar.vm;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterProvidesFactory implements Factory<ToolbarViewModel> {
    private final ToolbarViewModelProvider module;
    private final Provider<ViewModelProvider.Factory> factoryProvider;
    private final Provider<AppCompatActivity> activityProvider;

    public PresenterProvidesFactory(
            ToolbarViewModelProvider module, 
            Provider<ViewModelProvider.Factory> factoryProvider,
            Provider<AppCompatActivity> activityProvider
    ) {
        this.module = module;
        this.factoryProvider = factoryProvider;
        this.activityProvider = activityProvider;
    }

    public static PresenterProvidesFactory create(
            ToolbarViewModelProvider module, 
            Provider<ViewModelProvider.Factory> factoryProvider,
            Provider<AppCompatActivity> activityProvider
    ) {
        return new PresenterProvidesFactory(module, factoryProvider, activityProvider);
    }

    /**
     * The factory precedes the activity, as provideViewModel takes them. A null view model throws
     * a NullPointerException with the message instead of being returned.
     */
    public static ToolbarViewModel provide(ToolbarViewModelProvider instance, ViewModelProvider.Factory factory, AppCompatActivity activity) {
        return Preconditions.checkNotNull(instance.provideViewModel(factory, activity), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ToolbarViewModel get() {
        // The factory provider is resolved before the activity provider, because Java evaluates
        // arguments left to right.
        return provide(module, factoryProvider.get(), activityProvider.get());
    }
}

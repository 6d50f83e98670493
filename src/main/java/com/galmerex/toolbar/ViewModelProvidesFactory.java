/*
 * Produces a ToolbarViewModel by resolving a ViewModelProvider.Factory and an AppCompatActivity
 * and handing both to the module's provideViewModel. The other provides-factories in this package
 * each take a Provider of ToolbarViewModel, so the view model is the value their bindings start
 * from. Each get call resolves both providers and calls the module again. Any reuse of one
 * view-model instance across calls comes from provideViewModel or the providers, not from this
 * class.
 */
package com.galmerex.toolbar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelProvidesFactory implements Factory<ToolbarViewModel> {
    private final ToolbarAccessors module;
    private final Provider<ViewModelProvider.Factory> factoryProvider;
    private final Provider<AppCompatActivity> activityProvider;

    public ViewModelProvidesFactory(
            ToolbarAccessors module, 
            Provider<ViewModelProvider.Factory> factoryProvider,
            Provider<AppCompatActivity> activityProvider
    ) {
        this.module = module;
        this.factoryProvider = factoryProvider;
        this.activityProvider = activityProvider;
    }

    public static ViewModelProvidesFactory create(
            ToolbarAccessors module,
            Provider<ViewModelProvider.Factory> factoryProvider,
            Provider<AppCompatActivity> activityProvider
    ) {
        return new ViewModelProvidesFactory(module, factoryProvider, activityProvider);
    }

    /**
     * The factory comes first and the activity second, matching provideViewModel's parameter
     * order. A null result throws a NullPointerException with the message instead of being
     * returned.
     */
    public static ToolbarViewModel provide(ToolbarAccessors instance, ViewModelProvider.Factory factory, AppCompatActivity activity) {
        return Preconditions.checkNotNull(instance.provideViewModel(factory, activity), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ToolbarViewModel get() {
        // Java evaluates the arguments left to right, so the factory provider is resolved before
        // the activity provider on every call.
        return provide(module, factoryProvider.get(), activityProvider.get());
    }
}

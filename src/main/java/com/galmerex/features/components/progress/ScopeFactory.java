/*
 * Builds the ProgressViewModel that the accessor and controller factories in this package take as
 * their scope. It does this by passing a ViewModelProvider.Factory, the host AppCompatActivity and
 * a layout id to the module's create method. Each get() asks all three providers again and makes a
 * new create call. This class stores no instance of its own.
 */
package com.galmerex.features.components.progress;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScopeFactory implements Factory<ProgressViewModel> {
    private final ProgressViewModels module;
    private final Provider<ViewModelProvider.Factory> factoryProvider;
    private final Provider<AppCompatActivity> activityProvider;
    /**
     * Boxed Integer provider: get() unboxes it with intValue(), so a null from this provider
     * throws NullPointerException before create is reached.
     */
    private final Provider<Integer> layoutIdProvider;

    public ScopeFactory(ProgressViewModels module, Provider<ViewModelProvider.Factory> factoryProvider, Provider<AppCompatActivity> activityProvider, Provider<Integer> layoutIdProvider) {
        this.module = module;
        this.factoryProvider = factoryProvider;
        this.activityProvider = activityProvider;
        this.layoutIdProvider = layoutIdProvider;
    }

    public static ScopeFactory create(ProgressViewModels module, Provider<ViewModelProvider.Factory> factoryProvider, Provider<AppCompatActivity> activityProvider, Provider<Integer> layoutIdProvider) {
        return new ScopeFactory(module, factoryProvider, activityProvider, layoutIdProvider);
    }

    /**
     * A null from create is turned into a NullPointerException carrying the fixed message, so
     * get() either returns a value or throws.
     */
    public static ProgressViewModel provideProgressViewModel(ProgressViewModels module, ViewModelProvider.Factory factory, AppCompatActivity activity, int layoutId) {
        return Preconditions.checkNotNull(module.create(factory, activity, layoutId), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override // javax.inject.Provider
    public ProgressViewModel get() {
        return provideProgressViewModel(module, factoryProvider.get(), activityProvider.get(), layoutIdProvider.get().intValue());
    }
}

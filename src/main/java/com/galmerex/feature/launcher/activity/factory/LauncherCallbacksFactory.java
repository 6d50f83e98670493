/*
 * Dagger factory for the launcher lifecycle callbacks: get() fetches a LauncherViewModel from the
 * provider and passes it, with the module, to provideCallbacks, which returns
 * module.getState(source). A null from getState fails at once with a NullPointerException carrying
 * the @Provides message, so it is never injected.
 */
package com.galmerex.feature.launcher.activity.factory;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LauncherCallbacksFactory implements Factory<LauncherViewModel.LauncherLifecycle> {
    private final LauncherViewModels module;

    private final Provider<LauncherViewModel> sourceProvider;

    public LauncherCallbacksFactory(LauncherViewModels module,
                                    Provider<LauncherViewModel> sourceProvider) {
        this.module = module;
        this.sourceProvider = sourceProvider;
    }

    /**
     * The view model is requested again on every call, so whether callers share one instance
     * depends on the provider's scoping.
     */
    @Override public LauncherViewModel.LauncherLifecycle get() {
        return provideCallbacks(module, sourceProvider.get());
  }

    public static LauncherViewModel.LauncherLifecycle provideCallbacks(LauncherViewModels module, LauncherViewModel source) {
        return Preconditions.checkNotNull(
                module.getState(source),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static LauncherCallbacksFactory create(LauncherViewModels module, Provider<LauncherViewModel> sourceProvider) {
        return new LauncherCallbacksFactory(module, sourceProvider);
    }

}

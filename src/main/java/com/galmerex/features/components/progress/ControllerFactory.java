/*
 * Supplies a ProgressViewModel.ProgressAccessor by taking a ProgressViewModel from scopeProvider
 * on each get() and passing it to the module's accessorOf. A null result is rejected rather than
 * returned.
 */
package com.galmerex.features.components.progress;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ControllerFactory implements Factory<ProgressViewModel.ProgressAccessor> {
    private final ProgressViewModels module;
    private final Provider<ProgressViewModel> scopeProvider;

    public ControllerFactory(ProgressViewModels module, Provider<ProgressViewModel> scopeProvider) {
        this.module = module;
        this.scopeProvider = scopeProvider;
    }

    public static ControllerFactory create(ProgressViewModels module, Provider<ProgressViewModel> scopeProvider) {
        return new ControllerFactory(module, scopeProvider);
    }

    /**
     * Static, so a caller that already holds a module and a ProgressViewModel can get the accessor
     * without building a factory. Preconditions.checkNotNull throws NullPointerException with the
     * given message if accessorOf returns null.
     */
    public static ProgressViewModel.ProgressAccessor provideController(ProgressViewModels instance, ProgressViewModel scope) {
        return Preconditions.checkNotNull(instance.accessorOf(scope), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override // javax.inject.Provider
    public ProgressViewModel.ProgressAccessor get() {
        return provideController(module, scopeProvider.get());
    }
}

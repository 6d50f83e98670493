/*
 * Supplies a ProgressViewModel.ProgressController by taking a ProgressViewModel from scopeProvider
 * on every get() and passing it to the module's controllerOf. The accessor factory uses the same
 * kind of ProgressViewModel source.
 */
package com.galmerex.features.components.progress;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelFactory implements Factory<ProgressViewModel.ProgressController> {
    private final ProgressViewModels module;
    private final Provider<ProgressViewModel> scopeProvider;

    public ViewModelFactory(ProgressViewModels module, Provider<ProgressViewModel> scopeProvider) {
        this.module = module;
        this.scopeProvider = scopeProvider;
    }

    public static ViewModelFactory create(ProgressViewModels module, Provider<ProgressViewModel> scopeProvider) {
        return new ViewModelFactory(module, scopeProvider);
    }

    /**
     * Static entry point that skips the providers. Preconditions.checkNotNull turns a null from
     * controllerOf into a NullPointerException with the fixed message.
     */
    public static ProgressViewModel.ProgressController provideViewModel(ProgressViewModels instance, ProgressViewModel scope) {
        return Preconditions.checkNotNull(instance.controllerOf(scope), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override // javax.inject.Provider
    public ProgressViewModel.ProgressController get() {
        return provideViewModel(module, scopeProvider.get());
    }
}

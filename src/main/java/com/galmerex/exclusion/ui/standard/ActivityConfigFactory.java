/*
 * Derives an ExclusionViewModel.Accessor for the standard exclusion UI from the ExclusionViewModel
 * its provider supplies, using the ExclusionViewModelFactory module's getAccessor. get() delegates
 * to the static provideActivityConfig, which can also be called without an instance.
 */
package com.galmerex.exclusion.ui.standard;

import com.galmerex.exclusion.status.ExclusionViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityConfigFactory implements Factory<ExclusionViewModel.Accessor> {
    private final Provider<ExclusionViewModel> componentProvider;
    private final ExclusionViewModelFactory module;

    public ActivityConfigFactory(ExclusionViewModelFactory module, Provider<ExclusionViewModel> component) {
        this.module = module;
        this.componentProvider = component;
    }

    public static ActivityConfigFactory create(ExclusionViewModelFactory module, Provider<ExclusionViewModel> component) {
        return new ActivityConfigFactory(module, component);
    }

    public static ExclusionViewModel.Accessor provideActivityConfig(ExclusionViewModelFactory exclusionViewModelFactory, ExclusionViewModel exclusionViewModel) {
        // A null accessor from the module is turned into a NullPointerException with this message
        // instead of being injected.
        return Preconditions.checkNotNull(exclusionViewModelFactory.getAccessor(exclusionViewModel), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ExclusionViewModel.Accessor get() {
        // Nothing is cached. Each call asks the provider again and has the module build the
        // accessor anew.
        return provideActivityConfig(this.module, this.componentProvider.get());
    }
}

/*
 * Supplies an ExclusionViewModel.Accessor by asking the AlternateExclusionViewModelFactory module
 * to derive one from the ExclusionViewModel its provider yields. get() resolves the view model and
 * delegates to the static provideFragmentConfig, which can also be called without a factory
 * instance.
 */
package com.galmerex.exclusion.ui.alternate;

import com.galmerex.exclusion.status.ExclusionViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FragmentConfigFactory implements Factory<ExclusionViewModel.Accessor> {
    private final Provider<ExclusionViewModel> componentProvider;
    private final AlternateExclusionViewModelFactory module;

    public FragmentConfigFactory(AlternateExclusionViewModelFactory module, Provider<ExclusionViewModel> provider) {
        this.module = module;
        this.componentProvider = provider;
    }

    public static FragmentConfigFactory create(AlternateExclusionViewModelFactory module, Provider<ExclusionViewModel> provider) {
        return new FragmentConfigFactory(module, provider);
    }

    public static ExclusionViewModel.Accessor provideFragmentConfig(AlternateExclusionViewModelFactory alternateExclusionViewModelFactory, ExclusionViewModel exclusionViewModel) {
        // If the module returns null, checkNotNull throws a NullPointerException with this
        // message, so a null accessor is never injected.
        return Preconditions.checkNotNull(alternateExclusionViewModelFactory.getAccessor(exclusionViewModel), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ExclusionViewModel.Accessor get() {
        // The provider is asked again on each call, so whether the same view model comes back
        // depends on its scope, not on this class.
        return provideFragmentConfig(this.module, this.componentProvider.get());
    }
}

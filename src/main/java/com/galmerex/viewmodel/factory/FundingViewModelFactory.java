/*
 * Supplies a ViewModel to Dagger from HomeViewModelsModule.provideNotificationViewModel, using a
 * Toggleable from the feature.tutorial package. get() resolves the Toggleable and delegates to the
 * static provideViewModel.
 */
package com.galmerex.viewmodel.factory;

import androidx.lifecycle.ViewModel;

import com.galmerex.feature.tutorial.Toggleable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FundingViewModelFactory implements Factory<ViewModel> {
    private final HomeViewModelsModule module;
    private final Provider<Toggleable> dependencyProvider;

    public FundingViewModelFactory(HomeViewModelsModule module, Provider<Toggleable> dependencyProvider) {
        this.module = module;
        this.dependencyProvider = dependencyProvider;
    }

    public static FundingViewModelFactory create(HomeViewModelsModule module, Provider<Toggleable> dependencyProvider) {
        return new FundingViewModelFactory(module, dependencyProvider);
    }

    public static ViewModel provideViewModel(HomeViewModelsModule module, Toggleable dependency) {
        // checkNotNull throws with this message if the module method returns null.
        return Preconditions.checkNotNull(module.provideNotificationViewModel(dependency), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ViewModel get() {
        // Resolves the Toggleable again on each call and stores nothing.
        return provideViewModel(module, dependencyProvider.get());
    }
}

/*
 * Adapts HomeViewModelModule.createMarketsListViewModel to Dagger's Factory interface and feeds it
 * a MarketsRepository. get() resolves the repository from its provider and delegates to the static
 * provideViewModel, which turns a null module result into an exception.
 */
package com.galmerex.viewmodel.factory;

import androidx.lifecycle.ViewModel;

import com.galmerex.markets.list.MarketsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for the ViewModel built by HomeViewModelModule.createMarketsListViewModel. Each
 * get() call builds a new instance, since nothing here caches the result.
 */
public final class HomeViewModelFactory implements Factory<ViewModel> {
    private final HomeViewModelModule module;
    /**
     * Resolved once per get() call and passed straight through.
     */
    private final Provider<MarketsRepository> dependencyProvider;

    public HomeViewModelFactory(HomeViewModelModule module, Provider<MarketsRepository> dependencyProvider) {
        this.module = module;
        this.dependencyProvider = dependencyProvider;
    }

    public static HomeViewModelFactory create(HomeViewModelModule module, Provider<MarketsRepository> dependencyProvider) {
        return new HomeViewModelFactory(module, dependencyProvider);
    }

    /**
     * Can be used with an already-resolved MarketsRepository.
     */
    public static ViewModel provideViewModel(HomeViewModelModule module, MarketsRepository dependency) {
        // checkNotNull throws with this message instead of returning a null ViewModel.
        return Preconditions.checkNotNull(module.createMarketsListViewModel(dependency), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ViewModel get() {
        return provideViewModel(module, dependencyProvider.get());
    }
}

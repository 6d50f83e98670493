package com.galmerex.viewmodel.factory;

import androidx.lifecycle.ViewModel;

import com.galmerex.feature.home.activity.bonus.BonusOfferRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * This builds its ViewModel through HomeViewModelsModule.provideBonusOfferViewModel. Note the
 * plural module name, which is a different type from HomeViewModelModule. A new BonusOfferRepository
 * is requested on each get() call.
 */
public final class BonusViewModelFactory implements Factory<ViewModel> {
    private final HomeViewModelsModule module;
    private final Provider<BonusOfferRepository> dependencyProvider;

    public BonusViewModelFactory(HomeViewModelsModule module, Provider<BonusOfferRepository> dependencyProvider) {
        this.module = module;
        this.dependencyProvider = dependencyProvider;
    }

    public static BonusViewModelFactory create(HomeViewModelsModule module, Provider<BonusOfferRepository> dependencyProvider) {
        return new BonusViewModelFactory(module, dependencyProvider);
    }

    /**
     * A null result from the module method throws a NullPointerException, so get() never returns
     * null.
     */
    public static ViewModel provideViewModel(HomeViewModelsModule module, BonusOfferRepository dependency) {
        return Preconditions.checkNotNull(module.provideBonusOfferViewModel(dependency), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ViewModel get() {
        return provideViewModel(module, dependencyProvider.get());
    }
}

/*
 * Supplies a ViewModel to Dagger from HomeViewModelModule.createHelpViewModel, which takes no
 * arguments, so the factory holds only the module.
 */
package com.galmerex.viewmodel.factory;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeLandingViewModelFactory implements Factory<ViewModel> {
    private final HomeViewModelModule module;

    public HomeLandingViewModelFactory(HomeViewModelModule module) {
        this.module = module;
    }

    public static HomeLandingViewModelFactory create(HomeViewModelModule module) {
        return new HomeLandingViewModelFactory(module);
    }

    public static ViewModel provideViewModel(HomeViewModelModule module) {
        // A null result becomes a NullPointerException with this message.
        return Preconditions.checkNotNull(module.createHelpViewModel(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ViewModel get() {
        // Delegates on every call, and no result is cached.
        return provideViewModel(module);
    }
}

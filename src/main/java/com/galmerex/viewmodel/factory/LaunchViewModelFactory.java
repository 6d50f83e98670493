/*
 * Supplies a ViewModel to Dagger from HomeViewModelsModule.provideDefaultViewModel, which takes no
 * arguments, so only the module is stored.
 */
package com.galmerex.viewmodel.factory;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LaunchViewModelFactory implements Factory<ViewModel> {
    private final HomeViewModelsModule module;

    public LaunchViewModelFactory(HomeViewModelsModule module) {
        this.module = module;
    }

    public static LaunchViewModelFactory create(HomeViewModelsModule module) {
        return new LaunchViewModelFactory(module);
    }

    public static ViewModel provideViewModel(HomeViewModelsModule module) {
        // A null return is converted to a NullPointerException with this message.
        return Preconditions.checkNotNull(module.provideDefaultViewModel(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ViewModel get() {
        // Nothing is cached, and each call goes to the module.
        return provideViewModel(module);
    }
}

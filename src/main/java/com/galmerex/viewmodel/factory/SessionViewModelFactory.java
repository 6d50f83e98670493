/*
 * Supplies a ViewModel to Dagger from HomeViewModelModule.createPromoViewModel, which takes no
 * arguments, so the module is the only state.
 */
package com.galmerex.viewmodel.factory;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SessionViewModelFactory implements Factory<ViewModel> {
    private final HomeViewModelModule module;

    public SessionViewModelFactory(HomeViewModelModule module) {
        this.module = module;
    }

    public static SessionViewModelFactory create(HomeViewModelModule module) {
        return new SessionViewModelFactory(module);
    }

    public static ViewModel provideViewModel(HomeViewModelModule module) {
        // checkNotNull throws with this message when the module returns null.
        return Preconditions.checkNotNull(module.createPromoViewModel(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ViewModel get() {
        // Every call delegates again, and no instance is kept.
        return provideViewModel(module);
    }
}

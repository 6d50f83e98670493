/*
 * Dagger factory that obtains a DeactivationViewModel, the type that the other factories in this
 * package consume. On get() it resolves a ViewModelProvider.Factory and an AppCompatActivity, then
 * passes both, with the module, to obtainViewModel.
 */
package com.galmerex.accountclosure.di;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeactivationViewModelFactory implements Factory<DeactivationViewModel> {
    private final DeactivationViewModelProvider module;
    private final Provider<ViewModelProvider.Factory> viewModelFactory;
    private final Provider<AppCompatActivity> activity;

    public DeactivationViewModelFactory(
            DeactivationViewModelProvider module,
            Provider<ViewModelProvider.Factory> viewModelFactory,
            Provider<AppCompatActivity> activity) {
        this.module = module;
        this.viewModelFactory = viewModelFactory;
        this.activity = activity;
    }

    public static DeactivationViewModelFactory create(
            DeactivationViewModelProvider module,
            Provider<ViewModelProvider.Factory> viewModelFactory,
            Provider<AppCompatActivity> activity) {
        return new DeactivationViewModelFactory(module, viewModelFactory, activity);
    }

    public static DeactivationViewModel provideViewModel(
            DeactivationViewModelProvider module,
            ViewModelProvider.Factory viewModelFactory,
            AppCompatActivity activity) {
        // Whether repeated calls return one shared view model depends on module.obtainViewModel;
        // this method only adds the null check, throwing a NullPointerException with the fixed
        // message.
        return Preconditions.checkNotNull(module.obtainViewModel(viewModelFactory, activity), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public DeactivationViewModel get() {
        // The ViewModelProvider.Factory provider is read before the activity provider.
        return provideViewModel(module, viewModelFactory.get(), activity.get());
    }
}

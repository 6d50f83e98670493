/*
 * Supplies PinConfirmViewModel.ResultEvents by looking up the view model through its provider and
 * handing it to getResultEvents on the PinConfirmViewModelFactory module.
 */
package com.galmerex.di.confirmwithpin.presenter;

import dagger.internal.Factory;

import java.util.Objects;

import javax.inject.Provider;

public final class ProvideTrackerFactory implements Factory<PinConfirmViewModel.ResultEvents> {

    private final PinConfirmViewModelFactory viewModelFactory;
    private final Provider<PinConfirmViewModel> viewModel;

    public ProvideTrackerFactory(PinConfirmViewModelFactory viewModelFactory, Provider<PinConfirmViewModel> viewModel) {
        this.viewModelFactory = viewModelFactory;
        this.viewModel = viewModel;
    }

    @Override
    public PinConfirmViewModel.ResultEvents get() {
        // The result is fetched from the module on each get(); whether the underlying view model
        // is shared depends on the provider given.
        return provideTracker(viewModelFactory, viewModel.get());
    }

    public static ProvideTrackerFactory create(
        PinConfirmViewModelFactory viewModelFactory,
        Provider<PinConfirmViewModel> viewModel
    ) {
        return new ProvideTrackerFactory(viewModelFactory, viewModel);
    }

    public static PinConfirmViewModel.ResultEvents provideTracker(PinConfirmViewModelFactory viewModelFactory, PinConfirmViewModel viewModel) {
        // Null from the module is reported as a NullPointerException here.
        return Objects.requireNonNull(viewModelFactory.getResultEvents(viewModel), "Cannot return null from a non-@Nullable @Provides method");
    }

}

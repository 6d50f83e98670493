/*
 * Supplies PinConfirmViewModel.Handlers, asking the PinConfirmViewModelFactory module for the
 * handlers of the view model obtained from its provider.
 */
package com.galmerex.di.confirmwithpin.presenter;

import dagger.internal.Factory;

import java.util.Objects;

import javax.inject.Provider;

public final class ProvideStateFactory implements Factory<PinConfirmViewModel.Handlers> {

    private final PinConfirmViewModelFactory viewModelFactory;
    private final Provider<PinConfirmViewModel> viewModel;

    public ProvideStateFactory(PinConfirmViewModelFactory viewModelFactory, Provider<PinConfirmViewModel> viewModel) {
        this.viewModelFactory = viewModelFactory;
        this.viewModel = viewModel;
    }

    @Override
    public PinConfirmViewModel.Handlers get() {
        // Each call reads the view model provider again and hands the result straight on; nothing
        // is stored between calls.
        return provideState(viewModelFactory, viewModel.get());
    }

    public static ProvideStateFactory create(
        PinConfirmViewModelFactory viewModelFactory,
        Provider<PinConfirmViewModel> viewModel
    ) {
        return new ProvideStateFactory(viewModelFactory, viewModel);
    }

    /**
     * Usable without a factory object; a null from getHandlers throws NullPointerException with
     * the message shown rather than being returned.
     */
    public static PinConfirmViewModel.Handlers provideState(PinConfirmViewModelFactory viewModelFactory, PinConfirmViewModel viewModel) {
        return Objects.requireNonNull(viewModelFactory.getHandlers(viewModel), "Cannot return null from a non-@Nullable @Provides method");
    }

}

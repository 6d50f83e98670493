/*
 * Supplies PinConfirmViewModel.Actions by passing the view model from its provider to getActions
 * on the PinConfirmViewModelFactory module.
 */
package com.galmerex.di.confirmwithpin.presenter;

import dagger.internal.Factory;

import java.util.Objects;

import javax.inject.Provider;

public final class ProvideRouterFactory implements Factory<PinConfirmViewModel.Actions> {

    /**
     * A single module instance, not a provider, so every call uses the same one.
     */
    private final PinConfirmViewModelFactory viewModelFactory;
    private final Provider<PinConfirmViewModel> viewModel;

    public ProvideRouterFactory(PinConfirmViewModelFactory viewModelFactory, Provider<PinConfirmViewModel> viewModel) {
        this.viewModelFactory = viewModelFactory;
        this.viewModel = viewModel;
    }

    @Override
    public PinConfirmViewModel.Actions get() {
        return provideRouter(viewModelFactory, viewModel.get());
    }

    public static ProvideRouterFactory create(
        PinConfirmViewModelFactory viewModelFactory,
        Provider<PinConfirmViewModel> viewModel
    ) {
        return new ProvideRouterFactory(viewModelFactory, viewModel);
    }

    public static PinConfirmViewModel.Actions provideRouter(PinConfirmViewModelFactory viewModelFactory, PinConfirmViewModel viewModel) {
        // requireNonNull rejects a null Actions from the module with a NullPointerException and
        // the fixed message, before any injection site sees it.
        return Objects.requireNonNull(viewModelFactory.getActions(viewModel), "Cannot return null from a non-@Nullable @Provides method");
    }

}

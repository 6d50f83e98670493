/*
 * Supplies a PinConfirmViewModel.ResumeHandler by fetching a PinConfirmViewModel from its provider
 * and asking the PinConfirmViewModelFactory module for that view model's resume handler.
 */
package com.galmerex.di.confirmwithpin.presenter;

import dagger.internal.Factory;

import java.util.Objects;

import javax.inject.Provider;

public final class ProvideAnalyticsFactory implements Factory<PinConfirmViewModel.ResumeHandler> {

    /**
     * Held directly, not through a Provider, so every get() goes to this one module instance.
     */
    private final PinConfirmViewModelFactory viewModelFactory;
    private final Provider<PinConfirmViewModel> viewModel;

    public ProvideAnalyticsFactory(PinConfirmViewModelFactory viewModelFactory, Provider<PinConfirmViewModel> viewModel) {
        this.viewModelFactory = viewModelFactory;
        this.viewModel = viewModel;
    }

    @Override
    public PinConfirmViewModel.ResumeHandler get() {
        return provideAnalytics(viewModelFactory, viewModel.get());
    }

    public static ProvideAnalyticsFactory create(
        PinConfirmViewModelFactory viewModelFactory,
        Provider<PinConfirmViewModel> viewModel
    ) {
        return new ProvideAnalyticsFactory(viewModelFactory, viewModel);
    }

    public static PinConfirmViewModel.ResumeHandler provideAnalytics(PinConfirmViewModelFactory viewModelFactory, PinConfirmViewModel viewModel) {
        // Objects.requireNonNull turns a null result from getResumeHandler into an immediate
        // NullPointerException carrying this message, so a null never reaches the code that
        // injects the handler.
        return Objects.requireNonNull(viewModelFactory.getResumeHandler(viewModel), "Cannot return null from a non-@Nullable @Provides method");
    }

}

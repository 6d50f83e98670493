/*
 * Exposes the TitleCommunicator side of a CompetitionViewModel. get() resolves the view model from
 * its provider, and CompetitionViewModelProvider.getTitleCommunicator derives the communicator
 * from it.
 */
package com.galmerex.feature.competition.activity.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for {@link CompetitionViewModel.TitleCommunicator}.
 */
public final class CompetitionViewModelExtrasFactory implements Factory<CompetitionViewModel.TitleCommunicator> {

    private final CompetitionViewModelProvider module;
    private final Provider<CompetitionViewModel> viewModelProvider;

    public CompetitionViewModelExtrasFactory(CompetitionViewModelProvider module, Provider<CompetitionViewModel> viewModelProvider) {
        this.module = module;
        this.viewModelProvider = viewModelProvider;
    }

    public static CompetitionViewModelExtrasFactory create(CompetitionViewModelProvider module, Provider<CompetitionViewModel> viewModelProvider) {
        return new CompetitionViewModelExtrasFactory(module, viewModelProvider);
    }

    /**
     * A null TitleCommunicator throws a NullPointerException with the message below instead of
     * being injected, so callers always receive a non-null value.
     */
    public static CompetitionViewModel.TitleCommunicator provideExtras(CompetitionViewModelProvider instance, CompetitionViewModel viewModel) {
        return Preconditions.checkNotNull(instance.getTitleCommunicator(viewModel), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public CompetitionViewModel.TitleCommunicator get() {
        // The view model is requested again on every call, so the communicator matches whichever
        // instance that provider returns at that moment.
        return provideExtras(module, viewModelProvider.get());
    }
}

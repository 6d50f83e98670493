/*
 * Exposes the EventSource side of a CompetitionViewModel. get() resolves the view model from its
 * provider, and CompetitionViewModelProvider.getEventSource derives the EventSource from it.
 */
package com.galmerex.feature.competition.activity.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for {@link CompetitionViewModel.EventSource}.
 */
public final class CompetitionViewModelBuilderFactory implements Factory<CompetitionViewModel.EventSource> {

    private final CompetitionViewModelProvider module;
    private final Provider<CompetitionViewModel> viewModelProvider;

    public CompetitionViewModelBuilderFactory(CompetitionViewModelProvider module, Provider<CompetitionViewModel> viewModelProvider) {
        this.module = module;
        this.viewModelProvider = viewModelProvider;
    }

    public static CompetitionViewModelBuilderFactory create(CompetitionViewModelProvider module, Provider<CompetitionViewModel> viewModelProvider) {
        return new CompetitionViewModelBuilderFactory(module, viewModelProvider);
    }

    /**
     * A null EventSource throws a NullPointerException with the message below instead of being
     * injected, so callers always receive a non-null value.
     */
    public static CompetitionViewModel.EventSource provideBuilder(CompetitionViewModelProvider instance, CompetitionViewModel viewModel) {
        return Preconditions.checkNotNull(instance.getEventSource(viewModel), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public CompetitionViewModel.EventSource get() {
        // The view model is requested again on every call, so the EventSource matches whichever
        // instance that provider returns at that moment.
        return provideBuilder(module, viewModelProvider.get());
    }
}

/*
 * Exposes the MatchViewModel.ProgressListener that MatchViewModelProvider.getProgressListener
 * derives from a MatchViewModel. The view model is pulled from stateProvider on each get() call.
 * The static provideActions does the same work for callers that already hold both objects.
 */
package com.galmerex.match.di.component;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideActionsFactory implements Factory<MatchViewModel.ProgressListener> {
    private final MatchViewModelProvider module;
    private final Provider<MatchViewModel> stateProvider;

    public ProvideActionsFactory(MatchViewModelProvider module, Provider<MatchViewModel> stateProvider) {
        this.module = module;
        this.stateProvider = stateProvider;
    }

    public static ProvideActionsFactory create(MatchViewModelProvider module, Provider<MatchViewModel> stateProvider) {
        return new ProvideActionsFactory(module, stateProvider);
    }

    /**
     * A null listener from getProgressListener raises NullPointerException here instead of being
     * returned.
     */
    public static MatchViewModel.ProgressListener provideActions(MatchViewModelProvider matchViewModelProvider, MatchViewModel matchViewModel) {
        MatchViewModel.ProgressListener progressListener = matchViewModelProvider.getProgressListener(matchViewModel);
        Preconditions.checkNotNull(progressListener, "Cannot return null from a non-@Nullable @Provides method");
        return progressListener;
    }

    @Override // javax.inject.Provider
    public MatchViewModel.ProgressListener get() {
        return provideActions(this.module, this.stateProvider.get());
    }
}

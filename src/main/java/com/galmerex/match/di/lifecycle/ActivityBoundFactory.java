/*
 * Creates a MatchItemReactor from an AppCompatActivity and a MatchViewModel.ProgressListener, each
 * fetched from its provider on every get() call. The listener type is the one
 * ProvideActionsFactory produces.
 */
package com.galmerex.match.di.lifecycle;

import androidx.appcompat.app.AppCompatActivity;

import com.galmerex.match.di.component.MatchViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivityBoundFactory implements Factory<MatchItemReactor> {
    private final Provider<AppCompatActivity> activityProvider;
    private final Provider<MatchViewModel.ProgressListener> viewActionsProvider;

    public ActivityBoundFactory(Provider<AppCompatActivity> activityProvider, Provider<MatchViewModel.ProgressListener> viewActionsProvider) {
        this.activityProvider = activityProvider;
        this.viewActionsProvider = viewActionsProvider;
    }

    public static ActivityBoundFactory create(Provider<AppCompatActivity> activityProvider, Provider<MatchViewModel.ProgressListener> viewActionsProvider) {
        return new ActivityBoundFactory(activityProvider, viewActionsProvider);
    }

    @Override // javax.inject.Provider
    public MatchItemReactor get() {
        // The activity is passed first and the listener second, and this order must match
        // MatchItemReactor's constructor.
        return new MatchItemReactor(this.activityProvider.get(), this.viewActionsProvider.get());
    }
}

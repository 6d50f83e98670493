/*
 * Supplies the MatchDetailsViewModel by reading a ViewModelProvider.Factory, an AppCompatActivity
 * and a match id string from their providers and passing them to
 * MatchDetailsViewModelProvider.provideViewModel. get delegates to the static
 * provideMatchDetailsActivity, which can also be called with values that are already resolved. The
 * module object is held directly rather than behind a Provider, so every call goes through that
 * one instance.
 */
package com.galmerex.match.details.viewmodel;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MatchDetailsActivityFactory implements Factory<MatchDetailsViewModel> {

    private final MatchDetailsViewModelProvider viewModelProvider;
    private final Provider<ViewModelProvider.Factory> factory;
    private final Provider<AppCompatActivity> activity;
    private final Provider<String> matchId;

    public MatchDetailsActivityFactory(MatchDetailsViewModelProvider viewModelProvider, Provider<ViewModelProvider.Factory> factory, Provider<AppCompatActivity> activity, Provider<String> matchId) {
        this.viewModelProvider = viewModelProvider;
        this.factory = factory;
        this.activity = activity;
        this.matchId = matchId;
    }

    public static MatchDetailsActivityFactory create(MatchDetailsViewModelProvider viewModelProvider, Provider<ViewModelProvider.Factory> factory, Provider<AppCompatActivity> activity, Provider<String> matchId) {
        return new MatchDetailsActivityFactory(viewModelProvider, factory, activity, matchId);
    }

    public static MatchDetailsViewModel provideMatchDetailsActivity(MatchDetailsViewModelProvider viewModelProvider, ViewModelProvider.Factory factory, AppCompatActivity activity, String matchId) {
        // If provideViewModel returns null, checkNotNull throws with this message, so a null view
        // model never leaves this method.
        return Preconditions.checkNotNull(viewModelProvider.provideViewModel(factory, activity, matchId), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public MatchDetailsViewModel get() {
        return provideMatchDetailsActivity(viewModelProvider, factory.get(), activity.get(), matchId.get());
    }
}

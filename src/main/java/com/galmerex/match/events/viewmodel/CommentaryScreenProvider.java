/*
 * Obtains a CommentaryScreen through MatchEventsViewModelProvider.provideViewModel, passing a
 * ViewModelProvider.Factory, the AppCompatActivity and a match id string. The module instance is
 * held directly, and the other three are Providers resolved on each get in the order that
 * provideScreen expects. The CommentaryScreen it yields is the type that
 * CommentaryScreenPresenterProvider turns into a presenter.
 */
package com.galmerex.match.events.viewmodel;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommentaryScreenProvider implements Factory<CommentaryScreen> {
    private final MatchEventsViewModelProvider module;
    private final Provider<ViewModelProvider.Factory> viewModelFactory;
    private final Provider<AppCompatActivity> activity;
    /**
     * The match id is a plain String binding read at get time, so if its Provider returns a
     * different id on a later call, provideViewModel receives that new id.
     */
    private final Provider<String> matchId;

    public CommentaryScreenProvider(MatchEventsViewModelProvider module,
                                    Provider<ViewModelProvider.Factory> viewModelFactory,
                                    Provider<AppCompatActivity> activity,
                                    Provider<String> matchId) {
        this.module = module;
        this.viewModelFactory = viewModelFactory;
        this.activity = activity;
        this.matchId = matchId;
    }

    public static CommentaryScreenProvider create(MatchEventsViewModelProvider module,
                                                  Provider<ViewModelProvider.Factory> viewModelFactory,
                                                  Provider<AppCompatActivity> activity,
                                                  Provider<String> matchId) {
        return new CommentaryScreenProvider(module, viewModelFactory, activity, matchId);
    }

    public static CommentaryScreen provideScreen(MatchEventsViewModelProvider module,
                                                       ViewModelProvider.Factory factory,
                                                       AppCompatActivity activity,
                                                       String matchId) {
        // Rejects a null screen with a NullPointerException carrying this message.
        return Preconditions.checkNotNull(module.provideViewModel(factory, activity, matchId),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public CommentaryScreen get() {
        return provideScreen(module, viewModelFactory.get(), activity.get(), matchId.get());
    }
}

/*
 * Builds an EventsListBinder from four dependencies read when get runs: a LifecycleOwner, a
 * Context, a CommentaryScreen.CommentaryScreenPresenter and a CommentaryDatabase. The constructor
 * only stores the providers, so each get call produces a fresh binder.
 */
package com.galmerex.match.events.viewmodel.list;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.galmerex.match.events.viewmodel.CommentaryDatabase;
import com.galmerex.match.events.viewmodel.CommentaryScreen;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScoreboardViewModelFactory implements Factory<EventsListBinder> {

    private final Provider<LifecycleOwner> lifecycleOwner;
    private final Provider<Context> context;
    /**
     * Supplies the CommentaryScreen.CommentaryScreenPresenter that is passed third to the
     * EventsListBinder constructor.
     */
    private final Provider<CommentaryScreen.CommentaryScreenPresenter> lineupProvider;
    private final Provider<CommentaryDatabase> commentaryDatabase;

    public ScoreboardViewModelFactory(Provider<LifecycleOwner> lifecycleOwner, Provider<Context> context, Provider<CommentaryScreen.CommentaryScreenPresenter> lineupProvider, Provider<CommentaryDatabase> commentaryDatabase) {
        this.lifecycleOwner = lifecycleOwner;
        this.context = context;
        this.lineupProvider = lineupProvider;
        this.commentaryDatabase = commentaryDatabase;
    }

    public static ScoreboardViewModelFactory create(Provider<LifecycleOwner> lifecycleOwner, Provider<Context> context, Provider<CommentaryScreen.CommentaryScreenPresenter> lineupProvider, Provider<CommentaryDatabase> commentaryDatabase) {
        return new ScoreboardViewModelFactory(lifecycleOwner, context, lineupProvider, commentaryDatabase);
    }

    @Override
    public EventsListBinder get() {
        // The argument order follows the EventsListBinder constructor: lifecycle owner, context,
        // presenter, then database.
        return new EventsListBinder(lifecycleOwner.get(), context.get(), lineupProvider.get(), commentaryDatabase.get());
    }
}

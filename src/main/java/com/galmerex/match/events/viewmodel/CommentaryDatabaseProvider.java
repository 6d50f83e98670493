/*
 * Creates a CommentaryDatabase from an Android Context that is fetched from its Provider on every
 * get. Each call therefore constructs a new CommentaryDatabase rather than returning a stored one.
 */
package com.galmerex.match.events.viewmodel;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommentaryDatabaseProvider implements Factory<CommentaryDatabase> {
    private final Provider<Context> context;

    public CommentaryDatabaseProvider(Provider<Context> context) {
        this.context = context;
    }

    public static CommentaryDatabaseProvider create(Provider<Context> context) {
        return new CommentaryDatabaseProvider(context);
    }

    @Override
    public CommentaryDatabase get() {
        return new CommentaryDatabase(context.get());
    }
}

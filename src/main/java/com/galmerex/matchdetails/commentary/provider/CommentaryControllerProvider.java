/*
 * Creates a CommentaryController from a ViewInflater and an EventsDecorator, both resolved from
 * Providers on each get, so every call returns a newly constructed controller.
 */
package com.galmerex.matchdetails.commentary.provider;

import com.galmerex.match.events.viewmodel.list.EventsDecorator;
import com.galmerex.core.di.ViewInflater;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommentaryControllerProvider implements Factory<CommentaryController> {
    /**
     * repository holds the ViewInflater Provider and localSource holds the EventsDecorator
     * Provider. get passes them to CommentaryController in that order, and create forwards its
     * provider argument as localSource.
     */
    private final Provider<ViewInflater> repository;
    private final Provider<EventsDecorator> localSource;

    public CommentaryControllerProvider(Provider<ViewInflater> repository,
                                        Provider<EventsDecorator> localSource) {
        this.repository = repository;
        this.localSource = localSource;
    }

    public static CommentaryControllerProvider create(Provider<ViewInflater> repository,
                                                      Provider<EventsDecorator> provider) {
        return new CommentaryControllerProvider(repository, provider);
    }

    @Override
    public CommentaryController get() {
        return new CommentaryController(repository.get(), localSource.get());
    }
}

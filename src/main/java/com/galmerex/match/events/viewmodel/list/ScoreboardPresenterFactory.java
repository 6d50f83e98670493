/*
 * Creates an EventsDecorator around an EventsListBinder taken from its provider. Each get call
 * builds a new decorator, and whether the binder is shared depends on how that provider is scoped.
 */
package com.galmerex.match.events.viewmodel.list;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScoreboardPresenterFactory implements Factory<EventsDecorator> {

    private final Provider<EventsListBinder> binder;

    public ScoreboardPresenterFactory(Provider<EventsListBinder> binder) {
        this.binder = binder;
    }

    public static ScoreboardPresenterFactory create(Provider<EventsListBinder> binder) {
        return new ScoreboardPresenterFactory(binder);
    }

    @Override
    public EventsDecorator get() {
        return new EventsDecorator(binder.get());
    }
}

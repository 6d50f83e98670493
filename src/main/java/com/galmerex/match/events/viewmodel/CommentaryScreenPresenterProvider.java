/*
 * Derives a CommentaryScreen.CommentaryScreenPresenter from a CommentaryScreen by calling
 * provideAccessor on the held MatchEventsViewModelProvider instance. The screen is fetched from
 * its Provider each time get runs, so the presenter is built from whichever screen that Provider
 * currently supplies.
 */
package com.galmerex.match.events.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommentaryScreenPresenterProvider implements Factory<CommentaryScreen.CommentaryScreenPresenter> {
    private final MatchEventsViewModelProvider module;
    private final Provider<CommentaryScreen> screen;

    public CommentaryScreenPresenterProvider(MatchEventsViewModelProvider module,
                                             Provider<CommentaryScreen> screen) {
        this.module = module;
        this.screen = screen;
    }

    public static CommentaryScreenPresenterProvider create(MatchEventsViewModelProvider module,
                                                           Provider<CommentaryScreen> screen) {
        return new CommentaryScreenPresenterProvider(module, screen);
    }

    public static CommentaryScreen.CommentaryScreenPresenter providePresenter(MatchEventsViewModelProvider module,
                                                                        CommentaryScreen screen) {
        // A null from provideAccessor fails fast here with a NullPointerException and this message
        // instead of being injected.
        return Preconditions.checkNotNull(module.provideAccessor(screen),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public CommentaryScreen.CommentaryScreenPresenter get() {
        return providePresenter(module, screen.get());
    }
}

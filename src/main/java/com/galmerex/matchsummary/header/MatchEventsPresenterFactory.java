/*
 * Creates a MatchHeaderDecorators that wraps a MatchHeaderView taken from its provider. Each get
 * call builds a new decorator object, and the view is whatever that provider returns at that
 * moment.
 */
package com.galmerex.matchsummary.header;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MatchEventsPresenterFactory implements Factory<MatchHeaderDecorators> {

    private final Provider<MatchHeaderView> headerView;

    public MatchEventsPresenterFactory(Provider<MatchHeaderView> headerView) {
        this.headerView = headerView;
    }

    public static MatchEventsPresenterFactory create(Provider<MatchHeaderView> headerView) {
        return new MatchEventsPresenterFactory(headerView);
    }

    @Override
    public MatchHeaderDecorators get() {
        return new MatchHeaderDecorators(headerView.get());
    }
}

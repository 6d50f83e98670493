/*
 * Combines a MatchItemDecorator and a MatchItemReactor into a MatchItemPluginSet, fetching both
 * from providers each time get() runs. These are the types built by LifecycleBoundFactory and
 * ActivityBoundFactory.
 */
package com.galmerex.match.di.lifecycle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViewComponentFactory implements Factory<MatchItemPluginSet> {
    private final Provider<MatchItemDecorator> viewStateProvider;
    private final Provider<MatchItemReactor> viewActionsProvider;

    public ViewComponentFactory(Provider<MatchItemDecorator> viewStateProvider, Provider<MatchItemReactor> viewActionsProvider) {
        this.viewStateProvider = viewStateProvider;
        this.viewActionsProvider = viewActionsProvider;
    }

    public static ViewComponentFactory create(Provider<MatchItemDecorator> viewStateProvider, Provider<MatchItemReactor> viewActionsProvider) {
        return new ViewComponentFactory(viewStateProvider, viewActionsProvider);
    }

    @Override // javax.inject.Provider
    public MatchItemPluginSet get() {
        // viewStateProvider supplies the decorator and viewActionsProvider supplies the reactor,
        // passed in that argument order.
        return new MatchItemPluginSet(this.viewStateProvider.get(), this.viewActionsProvider.get());
    }
}

/*
 * Creates a MatchSummaryViewDelegate from a ViewInflater and a DecoratorSet, both taken from
 * providers when get() runs. In this program, ViewInflater is what ResourceProvider_Factory builds
 * from a Context. DecoratorSet is what SettingsBindingHelper_Factory builds around a
 * MatchCentreViewDecorator.
 */
package com.galmerex.match.summary;

import com.galmerex.core.di.ViewInflater;
import com.galmerex.matchcentre.decorator.DecoratorSet;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Used by dagger to create instances of {@link MatchSummaryViewDelegate}.
 */
public final class SettingsPresenter_Factory implements Factory<MatchSummaryViewDelegate> {

    private final Provider<ViewInflater> viewInflaterProvider;
    private final Provider<DecoratorSet> decoratorSetProvider;

    public SettingsPresenter_Factory(Provider<ViewInflater> viewInflaterProvider,
                                     Provider<DecoratorSet> decoratorSetProvider) {
        this.viewInflaterProvider = viewInflaterProvider;
        this.decoratorSetProvider = decoratorSetProvider;
    }

    public static SettingsPresenter_Factory create(Provider<ViewInflater> viewInflaterProvider,
                                                   Provider<DecoratorSet> decoratorSetProvider) {
        return new SettingsPresenter_Factory(viewInflaterProvider, decoratorSetProvider);
    }

    /**
     * The inflater is passed first and the decorators second, and each call produces a fresh
     * delegate.
     */
    @Override public MatchSummaryViewDelegate get() {
        return new MatchSummaryViewDelegate(viewInflaterProvider.get(), decoratorSetProvider.get());
    }
}

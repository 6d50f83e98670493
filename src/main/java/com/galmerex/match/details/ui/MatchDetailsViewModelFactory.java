/*
 * Builds a MatchDetailsViewController by pulling one MatchHeaderDecorators and one ViewInflater
 * from their providers. The providers are only stored here and are read on each get call, so every
 * call constructs a new controller.
 */
package com.galmerex.match.details.ui;

import com.galmerex.matchsummary.header.MatchHeaderDecorators;
import com.galmerex.core.di.ViewInflater;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MatchDetailsViewModelFactory implements Factory<MatchDetailsViewController> {

    private final Provider<MatchHeaderDecorators> headerDecorators;
    private final Provider<ViewInflater> viewInflater;

    public MatchDetailsViewModelFactory(Provider<MatchHeaderDecorators> headerDecorators, Provider<ViewInflater> viewInflater) {
        this.headerDecorators = headerDecorators;
        this.viewInflater = viewInflater;
    }

    public static MatchDetailsViewModelFactory create(Provider<MatchHeaderDecorators> headerDecorators, Provider<ViewInflater> viewInflater) {
        return new MatchDetailsViewModelFactory(headerDecorators, viewInflater);
    }

    @Override
    public MatchDetailsViewController get() {
        // Both providers are read here rather than in the constructor, so their scoping decides
        // whether controllers share the decorators or the inflater.
        return new MatchDetailsViewController(headerDecorators.get(), viewInflater.get());
    }
}

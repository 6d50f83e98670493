/*
 * Dagger factory that derives an EditCardView.ResultSource from an EditCardView. get() fetches the
 * view from its provider and calls the static provideSummary, which delegates to
 * EditCardModule.provideResultEvents.
 */
package com.galmerex.addCreditCard.viewController.editCard;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideSummaryFactory implements Factory<EditCardView.ResultSource> {
    private final EditCardModule module;
    private final Provider<EditCardView> provider;

    public ProvideSummaryFactory(EditCardModule module, Provider<EditCardView> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static ProvideSummaryFactory create(EditCardModule module, Provider<EditCardView> provider) {
        return new ProvideSummaryFactory(module, provider);
    }

    public static EditCardView.ResultSource provideSummary(EditCardModule module, EditCardView preState) {
        // A null result from provideResultEvents fails fast with a NullPointerException carrying
        // this message instead of being injected.
        return (EditCardView.ResultSource) Preconditions.checkNotNull(module.provideResultEvents(preState), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public EditCardView.ResultSource get() {
        // The view is fetched on every call, so the result follows whatever instance the
        // EditCardView binding yields.
        return provideSummary(this.module, this.provider.get());
    }
}

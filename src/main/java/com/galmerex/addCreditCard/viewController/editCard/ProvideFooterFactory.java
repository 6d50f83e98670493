/*
 * Dagger factory that derives an EditCardView.ViewActions from an EditCardView. get() fetches the
 * view from its provider and calls the static provideFooter, which delegates to
 * EditCardModule.provideActions.
 */
package com.galmerex.addCreditCard.viewController.editCard;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideFooterFactory implements Factory<EditCardView.ViewActions> {
    private final EditCardModule module;
    private final Provider<EditCardView> provider;

    public ProvideFooterFactory(EditCardModule module, Provider<EditCardView> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static ProvideFooterFactory create(EditCardModule module, Provider<EditCardView> provider) {
        return new ProvideFooterFactory(module, provider);
    }

    public static EditCardView.ViewActions provideFooter(EditCardModule module, EditCardView preState) {
        // A null result from provideActions fails fast with a NullPointerException carrying this
        // message instead of being injected.
        return (EditCardView.ViewActions) Preconditions.checkNotNull(module.provideActions(preState), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public EditCardView.ViewActions get() {
        // The view is fetched on every call, so the result follows whatever instance the
        // EditCardView binding yields.
        return provideFooter(this.module, this.provider.get());
    }
}

/*
 * Dagger factory that derives an EditCardView.ViewHost from an EditCardView. get() fetches the
 * view from its provider and calls the static provideBody, which delegates to
 * EditCardModule.provideDialogHolder.
 */
package com.galmerex.addCreditCard.viewController.editCard;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideBodyFactory implements Factory<EditCardView.ViewHost> {
    private final EditCardModule module;
    private final Provider<EditCardView> provider;

    public ProvideBodyFactory(EditCardModule module, Provider<EditCardView> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static ProvideBodyFactory create(EditCardModule module, Provider<EditCardView> provider) {
        return new ProvideBodyFactory(module, provider);
    }

    public static EditCardView.ViewHost provideBody(EditCardModule module, EditCardView preState) {
        // A null result from provideDialogHolder fails fast with a NullPointerException carrying
        // this message instead of being injected.
        return (EditCardView.ViewHost) Preconditions.checkNotNull(module.provideDialogHolder(preState), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public EditCardView.ViewHost get() {
        // The view is fetched on every call, so the result follows whatever instance the
        // EditCardView binding yields.
        return provideBody(this.module, this.provider.get());
    }
}

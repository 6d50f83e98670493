/*
 * Dagger factory that derives an EditCardView.ViewState from an EditCardView. get() fetches the
 * view from its provider and calls the static provideHeader, which delegates to
 * EditCardModule.provideContract.
 */
package com.galmerex.addCreditCard.viewController.editCard;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideHeaderFactory implements Factory<EditCardView.ViewState> {
    private final EditCardModule module;
    private final Provider<EditCardView> provider;

    public ProvideHeaderFactory(EditCardModule module, Provider<EditCardView> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static ProvideHeaderFactory create(EditCardModule module, Provider<EditCardView> provider) {
        return new ProvideHeaderFactory(module, provider);
    }

    public static EditCardView.ViewState provideHeader(EditCardModule module, EditCardView preState) {
        // A null result from provideContract fails fast with a NullPointerException carrying this
        // message instead of being injected.
        return (EditCardView.ViewState) Preconditions.checkNotNull(module.provideContract(preState), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public EditCardView.ViewState get() {
        // The view is fetched on every call, so the result follows whatever instance the
        // EditCardView binding yields.
        return provideHeader(this.module, this.provider.get());
    }
}

/*
 * Dagger factory that derives an AddressModel from an EditCardView. get() fetches the view from
 * its provider and calls the static providePaymentForm, which delegates to
 * EditCardModule.provideCardListener.
 */
package com.galmerex.addCreditCard.viewController.editCard;

import com.galmerex.f.a.invocation.AddressModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvidePaymentFormFactory implements Factory<AddressModel> {
    private final EditCardModule module;
    private final Provider<EditCardView> provider;

    public ProvidePaymentFormFactory(EditCardModule module, Provider<EditCardView> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static AddressModel providePaymentForm(EditCardModule module, EditCardView preState) {
        // A null result from provideCardListener fails fast with a NullPointerException carrying
        // this message instead of being injected.
        return (AddressModel) Preconditions.checkNotNull(module.provideCardListener(preState), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ProvidePaymentFormFactory create(EditCardModule module, Provider<EditCardView> provider) {
        return new ProvidePaymentFormFactory(module, provider);
    }

    @Override
    public AddressModel get() {
        // The view is fetched on every call, so the result follows whatever instance the
        // EditCardView binding yields.
        return providePaymentForm(this.module, this.provider.get());
    }
}

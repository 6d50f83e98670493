/*
 * Dagger factory that derives a DepositRouter from an EditCardView. get() fetches the view from
 * its provider and calls the static providePaymentState, which delegates to
 * EditCardModule.provideCardStateListener.
 */
package com.galmerex.addCreditCard.viewController.editCard;

import com.galmerex.f.a.lifecycle.DepositRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvidePaymentStateFactory implements Factory<DepositRouter> {
    private final EditCardModule module;
    private final Provider<EditCardView> provider;

    public ProvidePaymentStateFactory(EditCardModule module, Provider<EditCardView> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static DepositRouter providePaymentState(EditCardModule module, EditCardView preState) {
        // A null result from provideCardStateListener fails fast with a NullPointerException
        // carrying this message instead of being injected.
        return (DepositRouter) Preconditions.checkNotNull(module.provideCardStateListener(preState), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ProvidePaymentStateFactory create(EditCardModule module, Provider<EditCardView> provider) {
        return new ProvidePaymentStateFactory(module, provider);
    }

    @Override
    public DepositRouter get() {
        // The view is fetched on every call, so the result follows whatever instance the
        // EditCardView binding yields.
        return providePaymentState(this.module, this.provider.get());
    }
}

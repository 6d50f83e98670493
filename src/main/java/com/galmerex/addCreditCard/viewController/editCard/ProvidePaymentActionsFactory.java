/*
 * Dagger factory that derives an ActionDetails from an EditCardView. get() fetches the view from
 * its provider and calls the static providePaymentActions, which delegates to
 * EditCardModule.provideInteractorListener.
 */
package com.galmerex.addCreditCard.viewController.editCard;

import com.galmerex.f.a.message.ActionDetails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvidePaymentActionsFactory implements Factory<ActionDetails> {
    private final EditCardModule module;
    private final Provider<EditCardView> provider;

    public ProvidePaymentActionsFactory(EditCardModule module, Provider<EditCardView> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static ActionDetails providePaymentActions(EditCardModule module, EditCardView preState) {
        // ProvidePaymentRouterFactory also yields ActionDetails, but through provideErrorListener.
        // A null result here throws a NullPointerException carrying this message.
        return (ActionDetails) Preconditions.checkNotNull(module.provideInteractorListener(preState), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ProvidePaymentActionsFactory create(EditCardModule module, Provider<EditCardView> provider) {
        return new ProvidePaymentActionsFactory(module, provider);
    }

    @Override
    public ActionDetails get() {
        // The view is fetched on every call, so the result follows whatever instance the
        // EditCardView binding yields.
        return providePaymentActions(this.module, this.provider.get());
    }
}

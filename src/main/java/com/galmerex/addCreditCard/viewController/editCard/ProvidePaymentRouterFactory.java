/*
 * Dagger factory that derives an ActionDetails from an EditCardView. get() fetches the view from
 * its provider and calls the static providePaymentRouter, which delegates to
 * EditCardModule.provideErrorListener.
 */
package com.galmerex.addCreditCard.viewController.editCard;

import com.galmerex.f.a.message.ActionDetails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvidePaymentRouterFactory implements Factory<ActionDetails> {
    private final EditCardModule module;
    private final Provider<EditCardView> provider;

    public ProvidePaymentRouterFactory(EditCardModule module, Provider<EditCardView> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static ActionDetails providePaymentRouter(EditCardModule module, EditCardView preState) {
        // ProvidePaymentActionsFactory also yields ActionDetails, but through
        // provideInteractorListener. A null result here throws a NullPointerException carrying
        // this message.
        return (ActionDetails) Preconditions.checkNotNull(module.provideErrorListener(preState), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ProvidePaymentRouterFactory create(EditCardModule module, Provider<EditCardView> provider) {
        return new ProvidePaymentRouterFactory(module, provider);
    }

    @Override
    public ActionDetails get() {
        // The view is fetched on every call, so the result follows whatever instance the
        // EditCardView binding yields.
        return providePaymentRouter(this.module, this.provider.get());
    }
}

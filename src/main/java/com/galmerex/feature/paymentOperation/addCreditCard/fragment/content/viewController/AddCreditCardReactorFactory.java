/*
 * Builds an AddCreditCardReactor for Dagger by pulling a LifecycleOwner and a
 * CreditCardContract.Actions from the two injected providers. It passes them to the reactor's
 * constructor in that order. Nothing is cached, so every get() yields a new reactor.
 */
package com.galmerex.feature.paymentOperation.addCreditCard.fragment.content.viewController;

import androidx.lifecycle.LifecycleOwner;

import com.galmerex.addCreditCard.provider.CreditCardContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddCreditCardReactorFactory implements Factory<AddCreditCardReactor> {
    private final Provider<LifecycleOwner> lifecycleOwnerProvider;
    private final Provider<CreditCardContract.Actions> reactorDependencyProvider;

    public AddCreditCardReactorFactory(Provider<LifecycleOwner> lifecycleOwnerProvider, Provider<CreditCardContract.Actions> reactorDependencyProvider) {
        this.lifecycleOwnerProvider = lifecycleOwnerProvider;
        this.reactorDependencyProvider = reactorDependencyProvider;
    }

    public static AddCreditCardReactorFactory create(Provider<LifecycleOwner> lifecycleOwnerProvider, Provider<CreditCardContract.Actions> reactorDependencyProvider) {
        return new AddCreditCardReactorFactory(lifecycleOwnerProvider, reactorDependencyProvider);
    }

    /**
     * Calls each provider's get() on every invocation, so any scoping comes from the providers
     * rather than from this factory.
     */
    @Override
    public AddCreditCardReactor get() {
        return new AddCreditCardReactor(lifecycleOwnerProvider.get(), reactorDependencyProvider.get());
    }
}

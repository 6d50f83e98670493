/*
 * Creates AddCreditCardViewController instances for Dagger from a LifecycleOwner, a
 * CreditCardContract.ViewState and an AppCompatActivity. Each get() resolves all three providers
 * and calls the constructor with them in that order. The view controller therefore receives the
 * contract's ViewState side, while the reactor factory in this package takes the Actions side and
 * the router factory takes the Events side.
 */
package com.galmerex.feature.paymentOperation.addCreditCard.fragment.content.viewController;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwner;

import com.galmerex.addCreditCard.provider.CreditCardContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViewControllerFactory implements Factory<AddCreditCardViewController> {
    private final Provider<LifecycleOwner> lifecycleOwnerProvider;
    private final Provider<CreditCardContract.ViewState> dependencyProvider;
    private final Provider<AppCompatActivity> activityProvider;

    public ViewControllerFactory(Provider<LifecycleOwner> lifecycleOwnerProvider, Provider<CreditCardContract.ViewState> dependencyProvider, Provider<AppCompatActivity> activityProvider) {
        this.lifecycleOwnerProvider = lifecycleOwnerProvider;
        this.dependencyProvider = dependencyProvider;
        this.activityProvider = activityProvider;
    }

    public static ViewControllerFactory create(Provider<LifecycleOwner> lifecycleOwnerProvider, Provider<CreditCardContract.ViewState> dependencyProvider, Provider<AppCompatActivity> activityProvider) {
        return new ViewControllerFactory(lifecycleOwnerProvider, dependencyProvider, activityProvider);
    }

    /**
     * No instance is reused; scoping must come from the providers.
     */
    @Override
    public AddCreditCardViewController get() {
        return new AddCreditCardViewController(lifecycleOwnerProvider.get(), dependencyProvider.get(), activityProvider.get());
    }
}

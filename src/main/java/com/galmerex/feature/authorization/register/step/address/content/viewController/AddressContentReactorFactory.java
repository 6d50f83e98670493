/*
 * Produces the reactor that AddressContentRouterFactory places between the decorator and the
 * router in AddressContentComponents. Its inputs have the same shape as the credentials and
 * personal reactor factories: a lifecycle owner, the step's action contract and the activity. The
 * three steps therefore differ here only in the contract type they pass on.
 */
package com.galmerex.feature.authorization.register.step.address.content.viewController;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwner;

import com.galmerex.address.presentation.AddressContentContract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for AddressContentReactor. Each get() builds a new reactor from a lifecycle
 * owner, the AddressContentContract.Actions held in binderProvider, and the host activity.
 */
public final class AddressContentReactorFactory implements Factory<AddressContentReactor> {
    private final Provider<LifecycleOwner> lifecycleOwnerProvider;
    private final Provider<AddressContentContract.Actions> binderProvider;
    private final Provider<AppCompatActivity> activityProvider;

    public AddressContentReactorFactory(Provider<LifecycleOwner> lifecycleOwnerProvider, Provider<AddressContentContract.Actions> binderProvider, Provider<AppCompatActivity> activityProvider) {
        this.lifecycleOwnerProvider = lifecycleOwnerProvider;
        this.binderProvider = binderProvider;
        this.activityProvider = activityProvider;
    }

    /**
     * Static counterpart of the constructor. It does no checking, so a null provider surfaces only
     * when get() dereferences it.
     */
    public static AddressContentReactorFactory create(Provider<LifecycleOwner> lifecycleOwnerProvider, Provider<AddressContentContract.Actions> binderProvider, Provider<AppCompatActivity> activityProvider) {
        return new AddressContentReactorFactory(lifecycleOwnerProvider, binderProvider, activityProvider);
    }

    @Override
    public AddressContentReactor get() {
        // The factory keeps no instance of its own. Whether reactors share an owner, actions or
        // activity depends only on how those providers are bound.
        return new AddressContentReactor(lifecycleOwnerProvider.get(), binderProvider.get(), activityProvider.get());
    }
}

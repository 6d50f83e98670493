/*
 * Supplies the decorator half of PersonalContentViewController, which
 * PersonalContentPresenterFactory pairs with a PersonalContentReactor. The constructor and
 * create() only store the three providers. Lifecycle owner, Context and PersonalDetailsState are
 * resolved when get() is called, so building this factory has no side effects.
 */
package com.galmerex.feature.authorization.register.step.personal.content.viewController;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.galmerex.register.personal.di.module.PersonalDetailsViewModel.PersonalDetailsState;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for PersonalContentDecorator. It needs a lifecycle owner, a Context and the
 * PersonalDetailsState from binderProvider. Each get() returns a new binder.
 */
public final class PersonalContentBinderFactory implements Factory<PersonalContentDecorator> {
    private final Provider<LifecycleOwner> lifecycleOwnerProvider;
    private final Provider<Context> contextProvider;
    private final Provider<PersonalDetailsState> binderProvider;

    public PersonalContentBinderFactory(Provider<LifecycleOwner> lifecycleOwnerProvider, Provider<Context> contextProvider, Provider<PersonalDetailsState> binderProvider) {
        this.lifecycleOwnerProvider = lifecycleOwnerProvider;
        this.contextProvider = contextProvider;
        this.binderProvider = binderProvider;
    }

    public static PersonalContentBinderFactory create(Provider<LifecycleOwner> lifecycleOwnerProvider, Provider<Context> contextProvider, Provider<PersonalDetailsState> binderProvider) {
        return new PersonalContentBinderFactory(lifecycleOwnerProvider, contextProvider, binderProvider);
    }

    @Override
    public PersonalContentDecorator get() {
        // Arguments are read in field order: owner, context, state. The providers are consulted on
        // each call rather than once.
        return new PersonalContentDecorator(lifecycleOwnerProvider.get(), contextProvider.get(), binderProvider.get());
    }
}

/*
 * Creates CredentialsContentDecorator objects for the credentials step from a lifecycle owner, a
 * Context and the RegisterViewModel.FormState. It is the first of the three parts
 * CredentialsContentRouterFactory combines. It has the same shape as PersonalContentBinderFactory,
 * whereas the address binder factory takes no Context.
 */
package com.galmerex.feature.authorization.register.step.credentials.content.viewController;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.galmerex.authorization.register.credentials.RegisterViewModel.FormState;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CredentialsContentBinderFactory implements Factory<CredentialsContentDecorator> {
    private final Provider<LifecycleOwner> lifecycleOwnerProvider;
    private final Provider<Context> contextProvider;
    private final Provider<FormState> binderProvider;

    public CredentialsContentBinderFactory(Provider<LifecycleOwner> lifecycleOwnerProvider, Provider<Context> contextProvider, Provider<FormState> binderProvider) {
        this.lifecycleOwnerProvider = lifecycleOwnerProvider;
        this.contextProvider = contextProvider;
        this.binderProvider = binderProvider;
    }

    public static CredentialsContentBinderFactory create(Provider<LifecycleOwner> lifecycleOwnerProvider, Provider<Context> contextProvider, Provider<FormState> binderProvider) {
        return new CredentialsContentBinderFactory(lifecycleOwnerProvider, contextProvider, binderProvider);
    }

    @Override
    public CredentialsContentDecorator get() {
        // Each call reads all three providers in the order owner, context, form state, and returns
        // a new decorator. Nothing is cached between calls.
        return new CredentialsContentDecorator(lifecycleOwnerProvider.get(), contextProvider.get(), binderProvider.get());
    }
}

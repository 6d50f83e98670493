/*
 * Builds an ActivityComposite from one RegisterRouter and one ActivityBackHandler, the types
 * produced by RegisterStepFactory and RegisterActivityPresenterFactory. Holding only providers
 * means nothing is created when this factory is built.
 */
package com.galmerex.feature.authorization.register.activity.injection;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterFlowFactory implements Factory<ActivityComposite> {
    private final Provider<RegisterRouter> contentProvider;
    private final Provider<ActivityBackHandler> presenterProvider;

    public RegisterFlowFactory(Provider<RegisterRouter> contentProvider, Provider<ActivityBackHandler> presenterProvider) {
        this.contentProvider = contentProvider;
        this.presenterProvider = presenterProvider;
    }

    public static RegisterFlowFactory create(Provider<RegisterRouter> contentProvider, Provider<ActivityBackHandler> presenterProvider) {
        return new RegisterFlowFactory(contentProvider, presenterProvider);
    }

    @Override
    public ActivityComposite get() {
        // The router provider runs before the back-handler provider. Both run again on every call,
        // so each call can construct their dependency chains anew.
        return new ActivityComposite(contentProvider.get(), presenterProvider.get());
    }
}

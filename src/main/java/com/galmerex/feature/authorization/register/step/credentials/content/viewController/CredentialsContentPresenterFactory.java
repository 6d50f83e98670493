/*
 * Produces CredentialsContentRouter objects from a lifecycle owner, the RegisterViewModel.Events
 * value and the host activity. The router is the third argument CredentialsContentRouterFactory
 * passes to CredentialsContentComposite. Unlike AddressContentPresenterFactory, no Fragment
 * provider is wired in.
 */
package com.galmerex.feature.authorization.register.step.credentials.content.viewController;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwner;

import com.galmerex.authorization.register.credentials.RegisterViewModel.Events;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CredentialsContentPresenterFactory implements Factory<CredentialsContentRouter> {
    private final Provider<LifecycleOwner> lifecycleOwnerProvider;
    private final Provider<Events> dataProvider;
    private final Provider<AppCompatActivity> activityProvider;

    public CredentialsContentPresenterFactory(Provider<LifecycleOwner> lifecycleOwnerProvider, Provider<Events> dataProvider, Provider<AppCompatActivity> activityProvider) {
        this.lifecycleOwnerProvider = lifecycleOwnerProvider;
        this.dataProvider = dataProvider;
        this.activityProvider = activityProvider;
    }

    /**
     * Static counterpart of the constructor. It stores the providers without checking them, so
     * problems appear only on get().
     */
    public static CredentialsContentPresenterFactory create(Provider<LifecycleOwner> lifecycleOwnerProvider, Provider<Events> dataProvider, Provider<AppCompatActivity> activityProvider) {
        return new CredentialsContentPresenterFactory(lifecycleOwnerProvider, dataProvider, activityProvider);
    }

    @Override
    public CredentialsContentRouter get() {
        // Providers are queried in field order on each call: owner, events, activity.
        return new CredentialsContentRouter(lifecycleOwnerProvider.get(), dataProvider.get(), activityProvider.get());
    }
}

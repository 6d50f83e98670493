/*
 * Builds the credentials-step reactor from a lifecycle owner, the RegisterViewModel.Actions and
 * the host activity. The reactor is the middle part CredentialsContentRouterFactory passes to
 * CredentialsContentComposite. Its constructor shape matches the address and personal reactor
 * factories, so only the action contract differs.
 */
package com.galmerex.feature.authorization.register.step.credentials.content.viewController;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwner;

import com.galmerex.authorization.register.credentials.RegisterViewModel.Actions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CredentialsContentReactorFactory implements Factory<CredentialsContentReactor> {
    private final Provider<LifecycleOwner> lifecycleOwnerProvider;
    private final Provider<Actions> dataProvider;
    private final Provider<AppCompatActivity> activityProvider;

    public CredentialsContentReactorFactory(Provider<LifecycleOwner> lifecycleOwnerProvider, Provider<Actions> dataProvider, Provider<AppCompatActivity> activityProvider) {
        this.lifecycleOwnerProvider = lifecycleOwnerProvider;
        this.dataProvider = dataProvider;
        this.activityProvider = activityProvider;
    }

    public static CredentialsContentReactorFactory create(Provider<LifecycleOwner> lifecycleOwnerProvider, Provider<Actions> dataProvider, Provider<AppCompatActivity> activityProvider) {
        return new CredentialsContentReactorFactory(lifecycleOwnerProvider, dataProvider, activityProvider);
    }

    @Override
    public CredentialsContentReactor get() {
        // Every call asks all three providers again, lifecycle owner first. Sharing between
        // reactors therefore depends only on the providers' bindings.
        return new CredentialsContentReactor(lifecycleOwnerProvider.get(), dataProvider.get(), activityProvider.get());
    }
}

/*
 * Builds a new ChangePasswordContentReactor on each get() from a LifecycleOwner, an
 * AppCompatActivity and the ChangePasswordContentVM.ChangePasswordActions, all resolved at call
 * time. Unlike PinReactorFactory, it also passes the activity, placed between the owner and the
 * actions. ChangePasswordContentFactory uses the result as its second argument.
 */
package com.galmerex.feature.authorization.changePassword.fragment.content.viewController;

import dagger.internal.Factory;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwner;

import com.galmerex.changePassword.content.viewModel.ChangePasswordContentVM;

import javax.inject.Provider;

public final class ChangePasswordReactorFactory implements Factory<ChangePasswordContentReactor> {

    private final Provider<LifecycleOwner> lifecycleOwner;
    /**
     * Resolved per call, so each reactor gets the activity current at the moment get() runs.
     */
    private final Provider<AppCompatActivity> activityProvider;
    /**
     * Supplies the actions side of the view model, matching the LoginActions role in the PIN
     * reactor.
     */
    private final Provider<ChangePasswordContentVM.ChangePasswordActions> eventSource;

    public ChangePasswordReactorFactory(Provider<LifecycleOwner> lifecycleOwner,
                                        Provider<AppCompatActivity> activityProvider,
                                        Provider<ChangePasswordContentVM.ChangePasswordActions> eventSource) {
        this.lifecycleOwner = lifecycleOwner;
        this.activityProvider = activityProvider;
        this.eventSource = eventSource;
    }

    public static ChangePasswordReactorFactory create(Provider<LifecycleOwner> lifecycleOwner,
                                                      Provider<AppCompatActivity> activityProvider,
                                                      Provider<ChangePasswordContentVM.ChangePasswordActions> eventSource) {
        return new ChangePasswordReactorFactory(lifecycleOwner, activityProvider, eventSource);
    }

    @Override
    public ChangePasswordContentReactor get() {
        // The argument order is owner, activity, actions, as the reactor constructor expects.
        return new ChangePasswordContentReactor(lifecycleOwner.get(), activityProvider.get(), eventSource.get());
    }
}

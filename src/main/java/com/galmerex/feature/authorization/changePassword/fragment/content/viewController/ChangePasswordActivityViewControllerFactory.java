/*
 * Supplies the PasswordChangedPresenter that ChangePasswordContentFactory takes as its third
 * argument. Each get() fetches the LifecycleOwner, ChangePasswordContentVM.ChangePasswordEvents,
 * AppCompatActivity and Fragment afresh and passes them in that order. The result holds whatever
 * activity and fragment are current when get() is called.
 */
package com.galmerex.feature.authorization.changePassword.fragment.content.viewController;

import dagger.internal.Factory;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import com.galmerex.changePassword.content.viewModel.ChangePasswordContentVM;

import javax.inject.Provider;

/**
 * Builds a PasswordChangedPresenter that needs both the activity and the Fragment, together with the
 * lifecycle owner and events.
 */
public final class ChangePasswordActivityViewControllerFactory implements Factory<PasswordChangedPresenter> {

    private final Provider<LifecycleOwner> lifecycleOwner;
    /**
     * Supplies the event side of the view model, as opposed to the state and actions used by the
     * sibling factories.
     */
    private final Provider<ChangePasswordContentVM.ChangePasswordEvents> stateSource;
    private final Provider<AppCompatActivity> activityProvider;
    /**
     * Resolved separately from the activity, so the presenter receives both a Fragment and its
     * hosting AppCompatActivity as distinct arguments.
     */
    private final Provider<Fragment> fragmentProvider;

    public ChangePasswordActivityViewControllerFactory(Provider<LifecycleOwner> lifecycleOwner, Provider<ChangePasswordContentVM.ChangePasswordEvents> stateSource, Provider<AppCompatActivity> activityProvider, Provider<Fragment> fragmentProvider) {
        this.lifecycleOwner = lifecycleOwner;
        this.stateSource = stateSource;
        this.activityProvider = activityProvider;
        this.fragmentProvider = fragmentProvider;
    }

    public static ChangePasswordActivityViewControllerFactory create(Provider<LifecycleOwner> lifecycleOwner, Provider<ChangePasswordContentVM.ChangePasswordEvents> stateSource, Provider<AppCompatActivity> activityProvider, Provider<Fragment> fragmentProvider) {
        return new ChangePasswordActivityViewControllerFactory(lifecycleOwner, stateSource, activityProvider, fragmentProvider);
    }

    @Override
    public PasswordChangedPresenter get() {
        // The argument order is owner, events, activity, fragment. Any provider that throws stops
        // construction before the later ones are called.
        return new PasswordChangedPresenter(lifecycleOwner.get(), stateSource.get(), activityProvider.get(), fragmentProvider.get());
    }
}

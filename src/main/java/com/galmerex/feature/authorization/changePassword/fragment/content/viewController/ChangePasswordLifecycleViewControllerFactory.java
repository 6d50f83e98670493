/*
 * Supplies the first argument that ChangePasswordContentFactory passes to
 * ChangePasswordContentPresenterGroup. Unlike PinLifecycleViewControllerFactory, it also needs an
 * Android Context. That Context comes from its own provider rather than from the lifecycle owner
 * or an activity. All three values are fetched when get() runs.
 */
package com.galmerex.feature.authorization.changePassword.fragment.content.viewController;

import dagger.internal.Factory;
import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.galmerex.changePassword.content.viewModel.ChangePasswordContentVM;

import javax.inject.Provider;

/**
 * Builds a ChangePasswordContentViewController from a lifecycle owner, a Context and the change password
 * state; every call yields a new one.
 */
public final class ChangePasswordLifecycleViewControllerFactory implements Factory<ChangePasswordContentViewController> {

    private final Provider<LifecycleOwner> lifecycleOwner;
    /**
     * A separate Context provider, resolved per call and passed as the middle constructor
     * argument.
     */
    private final Provider<Context> context;
    /**
     * Supplies ChangePasswordContentVM.ChangePasswordState, the state side of the view model. The
     * events and actions go to the presenter and reactor factories instead.
     */
    private final Provider<ChangePasswordContentVM.ChangePasswordState> stateSource;

    public ChangePasswordLifecycleViewControllerFactory(Provider<LifecycleOwner> lifecycleOwner,
                                                        Provider<Context> context,
                                                        Provider<ChangePasswordContentVM.ChangePasswordState> stateSource) {
        this.lifecycleOwner = lifecycleOwner;
        this.context = context;
        this.stateSource = stateSource;
    }

    public static ChangePasswordLifecycleViewControllerFactory create(Provider<LifecycleOwner> lifecycleOwner,
                                                                      Provider<Context> context,
                                                                      Provider<ChangePasswordContentVM.ChangePasswordState> stateSource) {
        return new ChangePasswordLifecycleViewControllerFactory(lifecycleOwner, context, stateSource);
    }

    @Override
    public ChangePasswordContentViewController get() {
        // The order is owner, Context, state. A provider that throws prevents construction and
        // skips the later providers.
        return new ChangePasswordContentViewController(lifecycleOwner.get(), context.get(), stateSource.get());
    }
}

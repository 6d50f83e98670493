package com.galmerex.feature.authorization.changePassword.fragment.content.viewController;

import dagger.internal.Factory;
import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.galmerex.changePassword.content.viewModel.ChangePasswordVM;

import javax.inject.Provider;

/**
 * Builds a ChangePasswordViewController from a lifecycle owner, a Context and the change password
 * state; every call yields a new one.
 */
public final class ChangePasswordLifecycleViewControllerFactory implements Factory<ChangePasswordViewController> {

    private final Provider<LifecycleOwner> lifecycleOwner;
    private final Provider<Context> context;
    private final Provider<ChangePasswordVM.ChangePasswordState> stateSource;

    public ChangePasswordLifecycleViewControllerFactory(Provider<LifecycleOwner> lifecycleOwner,
                                                        Provider<Context> context,
                                                        Provider<ChangePasswordVM.ChangePasswordState> stateSource) {
        this.lifecycleOwner = lifecycleOwner;
        this.context = context;
        this.stateSource = stateSource;
    }

    public static ChangePasswordLifecycleViewControllerFactory create(Provider<LifecycleOwner> lifecycleOwner,
                                                                      Provider<Context> context,
                                                                      Provider<ChangePasswordVM.ChangePasswordState> stateSource) {
        return new ChangePasswordLifecycleViewControllerFactory(lifecycleOwner, context, stateSource);
    }

    @Override
    public ChangePasswordViewController get() {
        return new ChangePasswordViewController(lifecycleOwner.get(), context.get(), stateSource.get());
    }
}

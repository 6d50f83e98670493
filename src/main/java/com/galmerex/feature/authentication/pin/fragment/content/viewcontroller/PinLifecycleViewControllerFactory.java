/*
 * Builds a new PinViewController on each get() from a LifecycleOwner and the
 * LoginViewModel.LoginViewState, both fetched at call time. It is the third argument
 * PinContentFactory passes to PinViewControllerList.
 */
package com.galmerex.feature.authentication.pin.fragment.content.viewcontroller;

import dagger.internal.Factory;
import androidx.lifecycle.LifecycleOwner;

import com.galmerex.authentication.pin.di.binding.LoginViewModel;

import javax.inject.Provider;

public final class PinLifecycleViewControllerFactory implements Factory<PinViewController> {

    private final Provider<LifecycleOwner> lifecycleOwner;
    /**
     * Supplies the view state rather than the LoginEvents or LoginActions that the router and
     * reactor factories take.
     */
    private final Provider<LoginViewModel.LoginViewState> stateProvider;

    public PinLifecycleViewControllerFactory(Provider<LifecycleOwner> lifecycleOwner,
                                             Provider<LoginViewModel.LoginViewState> stateProvider) {
        this.lifecycleOwner = lifecycleOwner;
        this.stateProvider = stateProvider;
    }

    public static PinLifecycleViewControllerFactory create(Provider<LifecycleOwner> lifecycleOwner,
                                                           Provider<LoginViewModel.LoginViewState> stateProvider) {
        return new PinLifecycleViewControllerFactory(lifecycleOwner, stateProvider);
    }

    @Override
    public PinViewController get() {
        // The owner comes first and the state second, matching the PinViewController constructor.
        return new PinViewController(lifecycleOwner.get(), stateProvider.get());
    }
}

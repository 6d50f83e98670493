/*
 * Builds a new PinReactor on each get() from a LifecycleOwner and the LoginViewModel.LoginActions,
 * both resolved at call time. Unlike the PinRouter factory, it takes no activity.
 * PinContentFactory passes the result as the first argument of PinViewControllerList.
 */
package com.galmerex.feature.authentication.pin.fragment.content.viewcontroller;

import dagger.internal.Factory;
import androidx.lifecycle.LifecycleOwner;

import com.galmerex.authentication.pin.di.binding.LoginViewModel;

import javax.inject.Provider;

public final class PinReactorFactory implements Factory<PinReactor> {

    private final Provider<LifecycleOwner> lifecycleOwner;
    private final Provider<LoginViewModel.LoginActions> events;

    public PinReactorFactory(Provider<LifecycleOwner> lifecycleOwner, Provider<LoginViewModel.LoginActions> events) {
        this.lifecycleOwner = lifecycleOwner;
        this.events = events;
    }

    public static PinReactorFactory create(Provider<LifecycleOwner> lifecycleOwner,
                                           Provider<LoginViewModel.LoginActions> events) {
        return new PinReactorFactory(lifecycleOwner, events);
    }

    @Override
    public PinReactor get() {
        // The owner comes before the actions.
        return new PinReactor(lifecycleOwner.get(), events.get());
    }
}

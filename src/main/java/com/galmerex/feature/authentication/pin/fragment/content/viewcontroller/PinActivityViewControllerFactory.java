/*
 * Builds a new PinRouter on each get() from a LifecycleOwner, the LoginViewModel.LoginEvents and
 * an AppCompatActivity, all three fetched at call time. PinContentFactory takes a provider of
 * PinRouter as its second argument, so this factory can back that slot.
 */
package com.galmerex.feature.authentication.pin.fragment.content.viewcontroller;

import dagger.internal.Factory;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwner;

import com.galmerex.authentication.pin.di.binding.LoginViewModel;

import javax.inject.Provider;

public final class PinActivityViewControllerFactory implements Factory<PinRouter> {

    private final Provider<LifecycleOwner> lifecycleOwner;
    private final Provider<LoginViewModel.LoginEvents> stateSource;
    /**
     * Activity provider, resolved per call and passed last to the router.
     */
    private final Provider<AppCompatActivity> activityProvider;

    public PinActivityViewControllerFactory(Provider<LifecycleOwner> lifecycleOwner,
                                            Provider<LoginViewModel.LoginEvents> stateSource,
                                            Provider<AppCompatActivity> activityProvider) {
        this.lifecycleOwner = lifecycleOwner;
        this.stateSource = stateSource;
        this.activityProvider = activityProvider;
    }

    public static PinActivityViewControllerFactory create(Provider<LifecycleOwner> lifecycleOwner,
                                                          Provider<LoginViewModel.LoginEvents> stateSource,
                                                          Provider<AppCompatActivity> activityProvider) {
        return new PinActivityViewControllerFactory(lifecycleOwner, stateSource, activityProvider);
    }

    @Override
    public PinRouter get() {
        // The constructor order is lifecycle owner, events, activity. A router built here keeps
        // references to the owner and activity current at that moment.
        return new PinRouter(lifecycleOwner.get(), stateSource.get(), activityProvider.get());
    }
}

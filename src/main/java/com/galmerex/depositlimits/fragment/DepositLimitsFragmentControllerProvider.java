/*
 * Creates a DepositLimitsDialogController from four injected values: the LifecycleOwner, the
 * ContentViewModel.ContentEvents, the AppCompatActivity and the Fragment. All four are held as
 * Providers and resolved inside get, and they are passed by position, so their order has to match
 * the controller's constructor parameters.
 */
package com.galmerex.depositlimits.fragment;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import com.galmerex.di.limits.fragment.api.ContentViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DepositLimitsFragmentControllerProvider implements Factory<DepositLimitsDialogController> {
    private final Provider<LifecycleOwner> lifecycleOwner;
    private final Provider<ContentViewModel.ContentEvents> viewState;
    private final Provider<AppCompatActivity> activity;
    private final Provider<Fragment> fragment;

    public DepositLimitsFragmentControllerProvider(Provider<LifecycleOwner> lifecycleOwner,
                                                   Provider<ContentViewModel.ContentEvents> viewState,
                                                   Provider<AppCompatActivity> activity,
                                                   Provider<Fragment> fragment) {
        this.lifecycleOwner = lifecycleOwner;
        this.viewState = viewState;
        this.activity = activity;
        this.fragment = fragment;
    }

    public static DepositLimitsFragmentControllerProvider create(Provider<LifecycleOwner> lifecycleOwner,
                                                                 Provider<ContentViewModel.ContentEvents> viewState,
                                                                 Provider<AppCompatActivity> activity,
                                                                 Provider<Fragment> fragment) {
        return new DepositLimitsFragmentControllerProvider(lifecycleOwner, viewState, activity, fragment);
    }

    @Override
    public DepositLimitsDialogController get() {
        // No instance is cached and no resolved value is checked for null, so each call yields a
        // separate controller bound to whatever the four Providers return at that moment.
        return new DepositLimitsDialogController(lifecycleOwner.get(), viewState.get(), activity.get(), fragment.get());
    }
}

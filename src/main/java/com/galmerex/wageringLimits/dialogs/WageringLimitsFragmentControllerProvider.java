/*
 * Builds a LimitDialogController from the LifecycleOwner, the ContentViewModel.ContentEvents, the
 * AppCompatActivity and the Fragment. Each comes from its own Provider and is read only when get
 * runs. The values are passed by position, so the field order must stay aligned with the
 * LimitDialogController constructor.
 */
package com.galmerex.wageringLimits.dialogs;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import com.galmerex.di.limits.fragment.api.ContentViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WageringLimitsFragmentControllerProvider implements Factory<LimitDialogController> {
    private final Provider<LifecycleOwner> lifecycleOwner;
    /**
     * ContentEvents is requested through the viewState Provider and becomes the controller's
     * second argument.
     */
    private final Provider<ContentViewModel.ContentEvents> viewState;
    private final Provider<AppCompatActivity> activity;
    private final Provider<Fragment> fragment;

    public WageringLimitsFragmentControllerProvider(Provider<LifecycleOwner> lifecycleOwner,
                                                    Provider<ContentViewModel.ContentEvents> viewState,
                                                    Provider<AppCompatActivity> activity,
                                                    Provider<Fragment> fragment) {
        this.lifecycleOwner = lifecycleOwner;
        this.viewState = viewState;
        this.activity = activity;
        this.fragment = fragment;
    }

    public static WageringLimitsFragmentControllerProvider create(Provider<LifecycleOwner> lifecycleOwner,
                                                                  Provider<ContentViewModel.ContentEvents> viewState,
                                                                  Provider<AppCompatActivity> activity,
                                                                  Provider<Fragment> fragment) {
        return new WageringLimitsFragmentControllerProvider(lifecycleOwner, viewState, activity, fragment);
    }

    @Override
    public LimitDialogController get() {
        // Every call resolves the four Providers anew and constructs a separate controller.
        // Nothing is cached here, and no argument is checked for null.
        return new LimitDialogController(lifecycleOwner.get(), viewState.get(), activity.get(), fragment.get());
    }
}

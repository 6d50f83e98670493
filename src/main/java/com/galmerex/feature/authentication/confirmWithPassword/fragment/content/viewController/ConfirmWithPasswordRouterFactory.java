/*
 * Builds ConfirmWithPasswordRouter objects from a lifecycle owner, the view model's
 * ResultChannels, an AppCompatActivity and a Fragment. All four are read from their providers only
 * inside get(), so each router gets whatever those bindings supply at that moment.
 */
package com.galmerex.feature.authentication.confirmWithPassword.fragment.content.viewController;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import com.galmerex.h.c.e.confirmWithPassword.viewModel.ConfirmWithPasswordViewModel;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ConfirmWithPasswordRouterFactory implements Factory<ConfirmWithPasswordRouter> {

    private final Provider<LifecycleOwner> lifecycleOwner;
    private final Provider<ConfirmWithPasswordViewModel.ResultChannels> routes;
    private final Provider<AppCompatActivity> activity;
    /**
     * The Fragment provider is separate from the lifecycle owner provider. The two are resolved
     * independently, even if the graph binds them to the same object.
     */
    private final Provider<Fragment> fragment;

    public ConfirmWithPasswordRouterFactory(Provider<LifecycleOwner> lifecycleOwner, Provider<ConfirmWithPasswordViewModel.ResultChannels> routes, Provider<AppCompatActivity> activity,
            Provider<Fragment> fragment) {
        this.lifecycleOwner = lifecycleOwner;
        this.routes = routes;
        this.activity = activity;
        this.fragment = fragment;
    }

    public static ConfirmWithPasswordRouterFactory create(Provider<LifecycleOwner> lifecycleOwner, Provider<ConfirmWithPasswordViewModel.ResultChannels> routes, Provider<AppCompatActivity> activity,
            Provider<Fragment> fragment) {
        return new ConfirmWithPasswordRouterFactory(lifecycleOwner, routes, activity, fragment);
    }

    @Override
    public ConfirmWithPasswordRouter get() {
        // A new router is made per call, with arguments resolved left to right in lifecycle owner,
        // result channels, activity, fragment order, matching the router constructor's parameters.
        return new ConfirmWithPasswordRouter(lifecycleOwner.get(), routes.get(), activity.get(), fragment.get());
    }
}

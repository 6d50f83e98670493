/*
 * Supplies ConfirmWithFingerprintRouter instances to the Dagger graph from three stored providers:
 * a lifecycle owner, the view model's Outputs and an activity. The static create method and the
 * public constructor both build the factory, and neither calls the providers. Each lookup is put
 * off until get() runs.
 */
package com.galmerex.feature.authentication.confirmWithFingerprint.fragment.content.viewController;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwner;

import com.galmerex.feature.authentication.confirmWithFingerprint.fragment.content.ConfirmWithFingerprintVM;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ConfirmWithFingerprintPresenterFactory implements Factory<ConfirmWithFingerprintRouter> {

    private final Provider<LifecycleOwner> lifecycleOwner;
    private final Provider<ConfirmWithFingerprintVM.Outputs> listener;
    private final Provider<AppCompatActivity> activity;

    public ConfirmWithFingerprintPresenterFactory(Provider<LifecycleOwner> lifecycleOwner, Provider<ConfirmWithFingerprintVM.Outputs> listener, Provider<AppCompatActivity> activity) {
        this.lifecycleOwner = lifecycleOwner;
        this.listener = listener;
        this.activity = activity;
    }

    public static ConfirmWithFingerprintPresenterFactory create(Provider<LifecycleOwner> lifecycleOwner, Provider<ConfirmWithFingerprintVM.Outputs> listener, Provider<AppCompatActivity> activity) {
        return new ConfirmWithFingerprintPresenterFactory(lifecycleOwner, listener, activity);
    }

    @Override
    public ConfirmWithFingerprintRouter get() {
        // Each call constructs a new router and asks every provider for a value, in lifecycle
        // owner, listener, activity order. The arguments are passed by position, so they must
        // match the router constructor's parameter order.
        return new ConfirmWithFingerprintRouter(lifecycleOwner.get(), listener.get(), activity.get());
    }

}

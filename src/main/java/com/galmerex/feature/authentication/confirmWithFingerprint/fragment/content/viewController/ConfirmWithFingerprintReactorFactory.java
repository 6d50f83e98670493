/*
 * Builds ConfirmWithFingerprintReactor objects for Dagger from a lifecycle owner, the view model's
 * Events and an activity. The constructor only stores the three providers, and lookup waits until
 * get(). So the factory can be created before those bindings can give values.
 */
package com.galmerex.feature.authentication.confirmWithFingerprint.fragment.content.viewController;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwner;

import com.galmerex.feature.authentication.confirmWithFingerprint.fragment.content.ConfirmWithFingerprintVM;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ConfirmWithFingerprintReactorFactory implements Factory<ConfirmWithFingerprintReactor> {

    private final Provider<LifecycleOwner> lifecycleOwner;
    private final Provider<ConfirmWithFingerprintVM.Events> events;
    private final Provider<AppCompatActivity> activity;

    public ConfirmWithFingerprintReactorFactory(Provider<LifecycleOwner> lifecycleOwner, Provider<ConfirmWithFingerprintVM.Events> events, Provider<AppCompatActivity> activity) {
        this.lifecycleOwner = lifecycleOwner;
        this.events = events;
        this.activity = activity;
    }

    public static ConfirmWithFingerprintReactorFactory create(Provider<LifecycleOwner> lifecycleOwner, Provider<ConfirmWithFingerprintVM.Events> events, Provider<AppCompatActivity> activity) {
        return new ConfirmWithFingerprintReactorFactory(lifecycleOwner, events, activity);
    }

    @Override
    public ConfirmWithFingerprintReactor get() {
        // A new reactor is made on every get(). Whether two reactors share the same lifecycle
        // owner, events or activity depends on how each provider is scoped, not on this factory.
        return new ConfirmWithFingerprintReactor(lifecycleOwner.get(), events.get(), activity.get());
    }
}

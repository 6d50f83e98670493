/*
 * Produces a SettingsRouter on each get() call from a lifecycle owner, the auth confirmation
 * events, the activity and a fragment, each pulled from its provider at that moment. It has the
 * same shape as the withdraw router factory but takes AuthEvents instead of wallet events.
 */
package com.galmerex.feature.profile.settings.fragment.content.viewController;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import com.galmerex.profile.settings.auth.AuthConfirmationViewModel.AuthEvents;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsFragmentFactory implements Factory<SettingsRouter> {
    private final Provider<LifecycleOwner> lifecycleOwner;
    /**
     * Supplies the AuthEvents from AuthConfirmationViewModel, which the router takes as its second
     * argument.
     */
    private final Provider<AuthEvents> dependency;
    private final Provider<AppCompatActivity> activity;
    private final Provider<Fragment> fragment;

    public SettingsFragmentFactory(Provider<LifecycleOwner> provider, Provider<AuthEvents> provider2, Provider<AppCompatActivity> provider3, Provider<Fragment> provider4) {
        this.lifecycleOwner = provider;
        this.dependency = provider2;
        this.activity = provider3;
        this.fragment = provider4;
    }

    public static SettingsFragmentFactory create(Provider<LifecycleOwner> provider, Provider<AuthEvents> provider2, Provider<AppCompatActivity> provider3, Provider<Fragment> provider4) {
        return new SettingsFragmentFactory(provider, provider2, provider3, provider4);
    }

    @Override
    public SettingsRouter get() {
        return new SettingsRouter(this.lifecycleOwner.get(), this.dependency.get(), this.activity.get(), this.fragment.get());
    }
}

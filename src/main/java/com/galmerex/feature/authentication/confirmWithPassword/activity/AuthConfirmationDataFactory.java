/*
 * Exposes the module method getAuthConfirmationData as a Dagger Factory and calls it with the
 * current activity each time the value is requested. The module instance is fixed when the factory
 * is built, while the activity is looked up again on every call.
 */
package com.galmerex.feature.authentication.confirmWithPassword.activity;

import androidx.appcompat.app.AppCompatActivity;

import com.galmerex.data.model.authentication.AuthConfirmationData;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class AuthConfirmationDataFactory implements Factory<AuthConfirmationData> {

    private final ConfirmWithPasswordModule module;
    private final Provider<AppCompatActivity> activity;

    public AuthConfirmationDataFactory(ConfirmWithPasswordModule module, Provider<AppCompatActivity> activity) {
        this.module = module;
        this.activity = activity;
    }

    public static AuthConfirmationDataFactory create(ConfirmWithPasswordModule module, Provider<AppCompatActivity> activity) {
        return new AuthConfirmationDataFactory(module, activity);
    }

    /**
     * Static entry point that lets generated code call the module method directly without building
     * a factory. get() also goes through it, so both paths call the module method with the same
     * arguments.
     */
    public static AuthConfirmationData proxyGetAuthConfirmationData(ConfirmWithPasswordModule instance, AppCompatActivity activity) {
        return instance.getAuthConfirmationData(activity);
    }

    @Override
    public AuthConfirmationData get() {
        return proxyGetAuthConfirmationData(module, activity.get());
    }
}

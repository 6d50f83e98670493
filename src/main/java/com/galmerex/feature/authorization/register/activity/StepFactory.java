/*
 * Dagger factory that supplies the current RegisterStep by passing the RegisterActivity to
 * RegisterStepHelper.getRegistrationStep. get() first resolves the activity from its provider and
 * then delegates to the static provideStep. The static method can also be called without a factory
 * instance when an activity is already at hand.
 */
package com.galmerex.feature.authorization.register.activity;

import com.galmerex.feature.authorization.register.activity.flow.RegisterStep;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StepFactory implements Factory<RegisterStep> {
    private final RegisterStepHelper module;
    private final Provider<RegisterActivity> activityProvider;

    public StepFactory(RegisterStepHelper registerStepHelper, Provider<RegisterActivity> provider) {
        this.module = registerStepHelper;
        this.activityProvider = provider;
    }

    public static StepFactory create(RegisterStepHelper registerStepHelper, Provider<RegisterActivity> provider) {
        return new StepFactory(registerStepHelper, provider);
    }

    public static RegisterStep provideStep(RegisterStepHelper registerStepHelper, RegisterActivity registerActivity) {
        RegisterStep step = registerStepHelper.getRegistrationStep(registerActivity);
        // The binding is not nullable, so a null step from the helper fails here with a
        // NullPointerException carrying this message and never reaches injected code.
        Preconditions.checkNotNull(step, "Cannot return null from a non-@Nullable @Provides method");
        return step;
    }

    @Override // javax.inject.Provider
    public RegisterStep get() {
        return provideStep(this.module, this.activityProvider.get());
    }
}

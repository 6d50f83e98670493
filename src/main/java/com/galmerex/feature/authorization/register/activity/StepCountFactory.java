/*
 * Dagger factory that exposes RegisterStepHelper's step count as an Integer binding, asking the
 * helper again on each get() call.
 */
package com.galmerex.feature.authorization.register.activity;

import dagger.internal.Factory;

public final class StepCountFactory implements Factory<Integer> {
    private final RegisterStepHelper module;

    public StepCountFactory(RegisterStepHelper registerStepHelper) {
        this.module = registerStepHelper;
    }

    public static StepCountFactory create(RegisterStepHelper registerStepHelper) {
        return new StepCountFactory(registerStepHelper);
    }

    public static int provideStepCount(RegisterStepHelper registerStepHelper) {
        return registerStepHelper.getStepCount();
    }

    @Override // javax.inject.Provider
    public Integer get() {
        // The value is boxed because Provider must return an object. Callers that need a plain int
        // can call provideStepCount directly.
        return Integer.valueOf(provideStepCount(this.module));
    }
}

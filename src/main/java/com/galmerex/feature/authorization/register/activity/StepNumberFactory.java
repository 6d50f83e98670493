/*
 * Dagger factory that supplies RegisterStepHelper.getLayoutResId() as a boxed Integer binding,
 * reading it from the helper on every get() call.
 */
package com.galmerex.feature.authorization.register.activity;

import dagger.internal.Factory;

public final class StepNumberFactory implements Factory<Integer> {
    private final RegisterStepHelper module;

    public StepNumberFactory(RegisterStepHelper module) {
        this.module = module;
    }

    public static StepNumberFactory create(RegisterStepHelper module) {
        return new StepNumberFactory(module);
    }

    public static int provideLayoutResId(RegisterStepHelper module) {
        return module.getLayoutResId();
    }

    @Override // javax.inject.Provider
    public Integer get() {
        // The value is boxed because Provider returns objects; the static method gives the raw
        // int.
        return Integer.valueOf(provideLayoutResId(this.module));
    }
}

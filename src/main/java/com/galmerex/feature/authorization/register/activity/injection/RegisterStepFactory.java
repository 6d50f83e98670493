/*
 * Creates RegisterRouter objects from a LifecycleOwner, the host AppCompatActivity and a
 * RegistrationFlowViewModel.StepSource. The constructor and the static create() only keep the
 * three providers. get() queries them and returns a fresh router per call, and that router is the
 * content part RegisterFlowFactory expects for its ActivityComposite.
 */
package com.galmerex.feature.authorization.register.activity.injection;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwner;

import com.galmerex.feature.authorization.register.activity.flow.RegistrationFlowViewModel.StepSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterStepFactory implements Factory<RegisterRouter> {
    private final Provider<LifecycleOwner> lifecycleOwnerProvider;
    private final Provider<AppCompatActivity> activityProvider;
    private final Provider<StepSource> stepProvider;

    public RegisterStepFactory(Provider<LifecycleOwner> lifecycleOwnerProvider, Provider<AppCompatActivity> activityProvider, Provider<StepSource> stepProvider) {
        this.lifecycleOwnerProvider = lifecycleOwnerProvider;
        this.activityProvider = activityProvider;
        this.stepProvider = stepProvider;
    }

    public static RegisterStepFactory create(Provider<LifecycleOwner> lifecycleOwnerProvider, Provider<AppCompatActivity> activityProvider, Provider<StepSource> stepProvider) {
        return new RegisterStepFactory(lifecycleOwnerProvider, activityProvider, stepProvider);
    }

    @Override
    public RegisterRouter get() {
        // Arguments follow the field order: owner, activity, step source. The router receives
        // exactly what the providers return at this moment.
        return new RegisterRouter(lifecycleOwnerProvider.get(), activityProvider.get(), stepProvider.get());
    }
}

/*
 * Produces AddressContentRouter objects, the type AddressContentRouterFactory takes as its third
 * part, from a lifecycle owner, an AddressContentContract.Trigger, a Fragment and the host
 * AppCompatActivity. Of the address-step factories shown, only this one also needs a Fragment
 * besides the lifecycle owner. Like the others, it stores providers at construction and resolves
 * them only inside get().
 */
package com.galmerex.feature.authorization.register.step.address.content.viewController;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import com.galmerex.address.presentation.AddressContentContract.Trigger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressContentPresenterFactory implements Factory<AddressContentRouter> {
    private final Provider<LifecycleOwner> lifecycleOwnerProvider;
    /**
     * Holds the Trigger provider. The router receives it as its second constructor argument.
     */
    private final Provider<Trigger> binderProvider;
    private final Provider<Fragment> fragmentProvider;
    private final Provider<AppCompatActivity> activityProvider;

    public AddressContentPresenterFactory(Provider<LifecycleOwner> lifecycleOwnerProvider, Provider<Trigger> binderProvider, Provider<Fragment> fragmentProvider, Provider<AppCompatActivity> activityProvider) {
        this.lifecycleOwnerProvider = lifecycleOwnerProvider;
        this.binderProvider = binderProvider;
        this.fragmentProvider = fragmentProvider;
        this.activityProvider = activityProvider;
    }

    public static AddressContentPresenterFactory create(Provider<LifecycleOwner> lifecycleOwnerProvider, Provider<Trigger> binderProvider, Provider<Fragment> fragmentProvider, Provider<AppCompatActivity> activityProvider) {
        return new AddressContentPresenterFactory(lifecycleOwnerProvider, binderProvider, fragmentProvider, activityProvider);
    }

    @Override
    public AddressContentRouter get() {
        // Arguments follow the field order: owner, trigger, fragment, activity. Each provider is
        // asked once per get(), and a new router is returned every time.
        return new AddressContentRouter(lifecycleOwnerProvider.get(), binderProvider.get(), fragmentProvider.get(), activityProvider.get());
    }
}

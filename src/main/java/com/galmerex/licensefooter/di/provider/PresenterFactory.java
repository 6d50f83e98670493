/*
 * Builds a FooterRouter, the type CoordinatorFactory consumes, by combining a LifecycleOwner, a
 * LicenseRouter.ConfirmationFlow and an AppCompatActivity through the module's provideRouter. All
 * three providers are queried again on each get(), and no result is stored.
 */
package com.galmerex.licensefooter.di.provider;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwner;

import com.galmerex.license.routing.LicenseRouter;
import com.galmerex.licensefooter.view.FooterRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterFactory implements Factory<FooterRouter> {
    private final FooterProviderModule module;
    /**
     * Kept separate from activityProvider even though an AppCompatActivity is itself a
     * LifecycleOwner, so each can be bound from its own source.
     */
    private final Provider<LifecycleOwner> lifecycleOwnerProvider;
    private final Provider<LicenseRouter.ConfirmationFlow> gatewayProvider;
    private final Provider<AppCompatActivity> activityProvider;

    public PresenterFactory(FooterProviderModule module, Provider<LifecycleOwner> lifecycleOwnerProvider, Provider<LicenseRouter.ConfirmationFlow> gatewayProvider, Provider<AppCompatActivity> activityProvider) {
        this.module = module;
        this.lifecycleOwnerProvider = lifecycleOwnerProvider;
        this.gatewayProvider = gatewayProvider;
        this.activityProvider = activityProvider;
    }

    public static PresenterFactory create(FooterProviderModule module, Provider<LifecycleOwner> lifecycleOwnerProvider, Provider<LicenseRouter.ConfirmationFlow> gatewayProvider, Provider<AppCompatActivity> activityProvider) {
        return new PresenterFactory(module, lifecycleOwnerProvider, gatewayProvider, activityProvider);
    }

    /**
     * Parameters are in the same order as provideRouter: lifecycle owner, flow, activity. A null
     * result throws NullPointerException with the fixed message.
     */
    public static FooterRouter provideRouter(FooterProviderModule instance, LifecycleOwner lifecycleOwner, LicenseRouter.ConfirmationFlow confirmationFlow, AppCompatActivity activity) {
        return Preconditions.checkNotNull(instance.provideRouter(lifecycleOwner, confirmationFlow, activity), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override // javax.inject.Provider
    public FooterRouter get() {
        return provideRouter(module, lifecycleOwnerProvider.get(), gatewayProvider.get(), activityProvider.get());
    }
}

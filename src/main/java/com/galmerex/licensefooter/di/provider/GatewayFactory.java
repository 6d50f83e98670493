/*
 * Derives a LicenseRouter.ConfirmationFlow from a LicenseRouter, fetched on each get(), through
 * the module's provideFlow. PresenterFactory takes this flow type as one of its inputs.
 */
package com.galmerex.licensefooter.di.provider;

import com.galmerex.license.routing.LicenseRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GatewayFactory implements Factory<LicenseRouter.ConfirmationFlow> {
    private final FooterViewModelFactory module;
    private final Provider<LicenseRouter> scopeProvider;

    public GatewayFactory(FooterViewModelFactory module, Provider<LicenseRouter> scopeProvider) {
        this.module = module;
        this.scopeProvider = scopeProvider;
    }

    public static GatewayFactory create(FooterViewModelFactory module, Provider<LicenseRouter> scopeProvider) {
        return new GatewayFactory(module, scopeProvider);
    }

    /**
     * Preconditions.checkNotNull rejects a null from provideFlow by throwing NullPointerException,
     * so callers of get() never receive null from this path.
     */
    public static LicenseRouter.ConfirmationFlow provideGateway(FooterViewModelFactory instance, LicenseRouter scope) {
        return Preconditions.checkNotNull(instance.provideFlow(scope), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override // javax.inject.Provider
    public LicenseRouter.ConfirmationFlow get() {
        return provideGateway(module, scopeProvider.get());
    }
}

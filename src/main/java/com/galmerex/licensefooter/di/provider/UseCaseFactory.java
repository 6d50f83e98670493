/*
 * Obtains LicenseRouter.LicenseActions by passing a LicenseRouter, fetched on each get(), to the
 * module's provideEvents. RepositoryFactory consumes this type to build its FooterReactor.
 */
package com.galmerex.licensefooter.di.provider;

import com.galmerex.license.routing.LicenseRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseFactory implements Factory<LicenseRouter.LicenseActions> {
    private final FooterViewModelFactory module;
    private final Provider<LicenseRouter> scopeProvider;

    public UseCaseFactory(FooterViewModelFactory module, Provider<LicenseRouter> scopeProvider) {
        this.module = module;
        this.scopeProvider = scopeProvider;
    }

    public static UseCaseFactory create(FooterViewModelFactory module, Provider<LicenseRouter> scopeProvider) {
        return new UseCaseFactory(module, scopeProvider);
    }

    /**
     * Works like GatewayFactory but calls provideEvents instead of provideFlow on the same kind of
     * scope. A null result throws NullPointerException with the fixed message.
     */
    public static LicenseRouter.LicenseActions provideUseCase(FooterViewModelFactory instance, LicenseRouter scope) {
        return Preconditions.checkNotNull(instance.provideEvents(scope), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override // javax.inject.Provider
    public LicenseRouter.LicenseActions get() {
        return provideUseCase(module, scopeProvider.get());
    }
}

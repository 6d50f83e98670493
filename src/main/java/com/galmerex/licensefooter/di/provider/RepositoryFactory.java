/*
 * Turns a LicenseRouter.LicenseActions, fetched again on each get(), into a FooterReactor through
 * the module's provideReactor. FooterReactor is the type CoordinatorFactory passes to
 * providePresenter.
 */
package com.galmerex.licensefooter.di.provider;

import com.galmerex.license.routing.LicenseRouter;
import com.galmerex.licensefooter.view.FooterReactor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryFactory implements Factory<FooterReactor> {
    private final FooterProviderModule module;
    private final Provider<LicenseRouter.LicenseActions> useCaseProvider;

    public RepositoryFactory(FooterProviderModule module, Provider<LicenseRouter.LicenseActions> useCaseProvider) {
        this.module = module;
        this.useCaseProvider = useCaseProvider;
    }

    public static RepositoryFactory create(FooterProviderModule module, Provider<LicenseRouter.LicenseActions> useCaseProvider) {
        return new RepositoryFactory(module, useCaseProvider);
    }

    /**
     * Static variant that bypasses the providers. Preconditions.checkNotNull throws
     * NullPointerException with the message if provideReactor returns null, so FooterReactor
     * consumers always get either a value or an exception.
     */
    public static FooterReactor provideRepository(FooterProviderModule instance, LicenseRouter.LicenseActions useCase) {
        return Preconditions.checkNotNull(instance.provideReactor(useCase), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override // javax.inject.Provider
    public FooterReactor get() {
        return provideRepository(module, useCaseProvider.get());
    }
}

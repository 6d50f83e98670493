/*
 * Creates the StatusApiChecker by passing a StatusInteractor to
 * ApplicationStartupModule.provideStatusChecker. get() resolves the interactor at call time, and
 * provideStatus rejects a null checker with NullPointerException. The checker is one of the three
 * inputs MaintenancePresenterFactory gives the startup builder.
 */
package com.galmerex.startup.di;

import dagger.internal.Preconditions;

import com.galmerex.app.service.factory.StatusInteractor;
import com.galmerex.startup.status.StatusApiChecker;

import javax.inject.Provider;

public final class MaintenanceStatusFactory implements dagger.internal.Factory<StatusApiChecker> {
    private final ApplicationStartupModule module;
    private final Provider<StatusInteractor> statusInteractorProvider;

    public MaintenanceStatusFactory(ApplicationStartupModule module, Provider<StatusInteractor> statusInteractorProvider) {
        this.module = module;
        this.statusInteractorProvider = statusInteractorProvider;
    }

    public static MaintenanceStatusFactory create(ApplicationStartupModule module, Provider<StatusInteractor> statusInteractorProvider) {
        return new MaintenanceStatusFactory(module, statusInteractorProvider);
    }

    /**
     * Static form taking resolved arguments, so the checker can be built without a factory
     * instance or provider.
     */
    public static StatusApiChecker provideStatus(ApplicationStartupModule module, StatusInteractor statusInteractor) {
        StatusApiChecker status = module.provideStatusChecker(statusInteractor);
        Preconditions.checkNotNull(status, "Cannot return null from a non-@Nullable @Provides method");
        return status;
    }

    @Override
    public StatusApiChecker get() {
        return provideStatus(module, statusInteractorProvider.get());
    }
}

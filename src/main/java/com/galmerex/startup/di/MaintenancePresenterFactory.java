/*
 * Produces the ApplicationStartup.ApplicationStartupBuilder from a StatusApiChecker, a
 * JodaTimeInitializer and a FirebaseInitializer through
 * ApplicationStartupModule.provideStartupBuilder. Its three inputs are the types produced by
 * MaintenanceStatusFactory, MaintenanceStoreFactory and MaintenanceApiFactory, and its output is
 * the builder type MaintenanceRepositoryFactory consumes, so it sits in the middle of the startup
 * wiring. Nothing is resolved until get() runs, and each call fetches all three dependencies and
 * asks the module for a builder.
 */
package com.galmerex.startup.di;

import dagger.internal.Preconditions;

import com.galmerex.startup.config.ApplicationStartup;
import com.galmerex.startup.initializers.FirebaseInitializer;
import com.galmerex.startup.initializers.JodaTimeInitializer;
import com.galmerex.startup.status.StatusApiChecker;

import javax.inject.Provider;

public final class MaintenancePresenterFactory implements dagger.internal.Factory<ApplicationStartup.ApplicationStartupBuilder> {
    private final ApplicationStartupModule module;
    private final Provider<StatusApiChecker> statusApiCheckerProvider;
    private final Provider<JodaTimeInitializer> jodaTimeInitializerProvider;
    private final Provider<FirebaseInitializer> firebaseInitializerProvider;

    public MaintenancePresenterFactory(ApplicationStartupModule module,
                                       Provider<StatusApiChecker> statusApiCheckerProvider,
                                       Provider<JodaTimeInitializer> jodaTimeInitializerProvider,
                                       Provider<FirebaseInitializer> firebaseInitializerProvider) {
        this.module = module;
        this.statusApiCheckerProvider = statusApiCheckerProvider;
        this.jodaTimeInitializerProvider = jodaTimeInitializerProvider;
        this.firebaseInitializerProvider = firebaseInitializerProvider;
    }

    public static MaintenancePresenterFactory create(ApplicationStartupModule module,
                                                     Provider<StatusApiChecker> statusApiCheckerProvider,
                                                     Provider<JodaTimeInitializer> jodaTimeInitializerProvider,
                                                     Provider<FirebaseInitializer> firebaseInitializerProvider) {
        return new MaintenancePresenterFactory(module, statusApiCheckerProvider, jodaTimeInitializerProvider, firebaseInitializerProvider);
    }

    /**
     * Static so the builder can be produced from already-resolved dependencies. The arguments go
     * to provideStartupBuilder in the order status checker, Joda time initializer, Firebase
     * initializer.
     */
    public static ApplicationStartup.ApplicationStartupBuilder providePresenter(ApplicationStartupModule module,
                                                                                StatusApiChecker statusApiChecker,
                                                                                JodaTimeInitializer jodaTimeInitializer,
                                                                                FirebaseInitializer firebaseInitializer) {
        ApplicationStartup.ApplicationStartupBuilder presenter =
                module.provideStartupBuilder(statusApiChecker, jodaTimeInitializer, firebaseInitializer);
        // Null from the module becomes a NullPointerException with this message, so no null
        // builder is injected.
        Preconditions.checkNotNull(presenter,"Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }

    @Override
    public ApplicationStartup.ApplicationStartupBuilder get() {
        // Providers are queried in argument order: the status checker, then the Joda time
        // initializer, then the Firebase initializer.
        return providePresenter(module, statusApiCheckerProvider.get(), jodaTimeInitializerProvider.get(), firebaseInitializerProvider.get());
    }
}

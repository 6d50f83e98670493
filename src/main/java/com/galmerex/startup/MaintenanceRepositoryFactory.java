/*
 * Builds the ApplicationStartup by giving StartupModule an ApplicationStartupBuilder and a
 * CrashlyticsInitializer. The builder type is the one produced by MaintenancePresenterFactory and
 * the initializer type the one produced by MaintenanceContextFactory, so resolving this binding
 * first resolves both of those inputs. get() fetches the builder before the initializer because
 * Java evaluates arguments left to right.
 */
package com.galmerex.startup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.galmerex.startup.config.ApplicationStartup;
import com.galmerex.startup.initializers.CrashlyticsInitializer;

import javax.inject.Provider;

public final class MaintenanceRepositoryFactory implements Factory<ApplicationStartup> {
    private final StartupModule module;
    private final Provider<ApplicationStartup.ApplicationStartupBuilder> builderProvider;
    private final Provider<CrashlyticsInitializer> initializerProvider;

    public MaintenanceRepositoryFactory(StartupModule module, Provider<ApplicationStartup.ApplicationStartupBuilder> builderProvider,
                                        Provider<CrashlyticsInitializer> initializerProvider) {
        this.module = module;
        this.builderProvider = builderProvider;
        this.initializerProvider = initializerProvider;
    }

    public static MaintenanceRepositoryFactory create(StartupModule module, Provider<ApplicationStartup.ApplicationStartupBuilder> builderProvider,
                                                      Provider<CrashlyticsInitializer> initializerProvider) {
        return new MaintenanceRepositoryFactory(module, builderProvider, initializerProvider);
    }

    public static ApplicationStartup provideRepository(StartupModule module, ApplicationStartup.ApplicationStartupBuilder builder,
                                                       CrashlyticsInitializer initializer) {
        ApplicationStartup manager = module.provideApplicationStartup(builder, initializer);
        // A null ApplicationStartup from provideApplicationStartup ends injection here with a
        // NullPointerException carrying this message, rather than passing null on.
        Preconditions.checkNotNull(manager, "Cannot return null from a non-@Nullable @Provides method");
        return manager;
    }

    @Override
    public ApplicationStartup get() {
        return provideRepository(module, builderProvider.get(), initializerProvider.get());
    }
}

/*
 * Builds a ConfigureFingerprintViewController from five providers, resolving them only inside
 * get(). Each call therefore makes a new controller with freshly requested dependencies. The
 * constructor and the static create only store the providers.
 */
package com.galmerex.feature.authentication.configureFingerprint.activity;

import com.galmerex.ui.ViewProvider;
import com.galmerex.f.a.invocation.InvocationDispatcher;
import com.galmerex.feature.authorization.routing.ForbiddenCountryRouterList;
import com.galmerex.feature.fragmentcontent.routing.FragmentContentRouterList;
import com.galmerex.exclusion.ui.decorator.ExclusionDecoratorGroup;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfigureFingerprintViewModelFactory implements Factory<ConfigureFingerprintViewController> {

    /**
     * Matched to controller parameters by position, not name. For example, validator holds the
     * ExclusionDecoratorGroup provider and preferences holds the ForbiddenCountryRouterList
     * provider.
     */
    private final Provider<ViewProvider> repository;
    private final Provider<FragmentContentRouterList> dataSource;
    private final Provider<ExclusionDecoratorGroup> validator;
    private final Provider<ForbiddenCountryRouterList> preferences;
    private final Provider<InvocationDispatcher> logger;

    public ConfigureFingerprintViewModelFactory(
            Provider<ViewProvider> repository,
            Provider<FragmentContentRouterList> dataSource,
            Provider<ExclusionDecoratorGroup> validator,
            Provider<ForbiddenCountryRouterList> preferences,
            Provider<InvocationDispatcher> logger) {
        this.repository = repository;
        this.dataSource = dataSource;
        this.validator = validator;
        this.preferences = preferences;
        this.logger = logger;
    }

    public static ConfigureFingerprintViewModelFactory create(
            Provider<ViewProvider> repository,
            Provider<FragmentContentRouterList> dataSource,
            Provider<ExclusionDecoratorGroup> validator,
            Provider<ForbiddenCountryRouterList> preferences,
            Provider<InvocationDispatcher> logger) {
        // Same as calling the constructor. Nothing is resolved or checked here.
        return new ConfigureFingerprintViewModelFactory(
                repository,
                dataSource,
                validator,
                preferences,
                logger);
    }

    @Override
    public ConfigureFingerprintViewController get() {
        // Arguments are evaluated left to right, so the providers are asked in order from
        // repository to logger. This order must keep matching the controller's parameter list.
        return new ConfigureFingerprintViewController(
                repository.get(),
                dataSource.get(),
                validator.get(),
                preferences.get(),
                logger.get());
    }
}

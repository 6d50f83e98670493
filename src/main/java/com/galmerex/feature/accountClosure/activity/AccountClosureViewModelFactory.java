/*
 * Builds an AccountClosureViewController from ten injected dependencies, each held as a Provider
 * and resolved only when get() runs. The constructor and the static create just store the
 * providers, so building the factory calls none of them. Each get() creates a new controller and
 * asks every provider again. Provider scoping alone therefore decides whether dependency instances
 * are shared between controllers.
 */
package com.galmerex.feature.accountClosure.activity;

import com.galmerex.ui.ViewProvider;
import com.galmerex.f.a.invocation.InvocationDispatcher;
import com.galmerex.f.a.lifecycle.LifecycleDispatcher;
import com.galmerex.f.a.message.MessageDispatcher;
import com.galmerex.auth.injection.ToolbarComposite;
import com.galmerex.feature.authorization.routing.ForbiddenCountryRouterList;
import com.galmerex.feature.fragmentcontent.routing.FragmentContentRouterList;
import com.galmerex.launcher.routing.RouterList;
import com.galmerex.messages.decorator.MessageBarDecorators;
import com.galmerex.exclusion.ui.decorator.ExclusionDecoratorGroup;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountClosureViewModelFactory implements Factory<AccountClosureViewController> {

    /**
     * Each field is matched to a controller parameter by position, not by name. For instance,
     * tracker holds the RouterList provider and logger holds the InvocationDispatcher provider.
     */
    private final Provider<ViewProvider> repository;
    private final Provider<ToolbarComposite> interactor;
    private final Provider<FragmentContentRouterList> dataSource;
    private final Provider<RouterList> tracker;
    private final Provider<MessageBarDecorators> validator;
    private final Provider<ExclusionDecoratorGroup> navigator;
    private final Provider<ForbiddenCountryRouterList> preferences;
    private final Provider<MessageDispatcher> analytics;
    private final Provider<LifecycleDispatcher> resourceProvider;
    private final Provider<InvocationDispatcher> logger;

    public AccountClosureViewModelFactory(
            Provider<ViewProvider> repository,
            Provider<ToolbarComposite> interactor,
            Provider<FragmentContentRouterList> dataSource,
            Provider<RouterList> tracker,
            Provider<MessageBarDecorators> validator,
            Provider<ExclusionDecoratorGroup> navigator,
            Provider<ForbiddenCountryRouterList> preferences,
            Provider<MessageDispatcher> analytics,
            Provider<LifecycleDispatcher> resourceProvider,
            Provider<InvocationDispatcher> logger) {
        // Only stores references here. No provider is called, so a dependency that fails to build
        // surfaces at get(), not at construction.
        this.repository = repository;
        this.interactor = interactor;
        this.dataSource = dataSource;
        this.tracker = tracker;
        this.validator = validator;
        this.navigator = navigator;
        this.preferences = preferences;
        this.analytics = analytics;
        this.resourceProvider = resourceProvider;
        this.logger = logger;
    }

    /**
     * Takes the same ten providers in the same order as the constructor. It adds no checks and
     * resolves nothing.
     */
    public static AccountClosureViewModelFactory create(
            Provider<ViewProvider> repository,
            Provider<ToolbarComposite> interactor,
            Provider<FragmentContentRouterList> dataSource,
            Provider<RouterList> tracker,
            Provider<MessageBarDecorators> validator,
            Provider<ExclusionDecoratorGroup> navigator,
            Provider<ForbiddenCountryRouterList> preferences,
            Provider<MessageDispatcher> analytics,
            Provider<LifecycleDispatcher> resourceProvider,
            Provider<InvocationDispatcher> logger) {
        return new AccountClosureViewModelFactory(
                repository,
                interactor,
                dataSource,
                tracker,
                validator,
                navigator,
                preferences,
                analytics,
                resourceProvider,
                logger);
    }

    @Override
    public AccountClosureViewController get() {
        // Java evaluates these arguments left to right, so the providers are called in order from
        // repository to logger, and a provider with side effects sees that order. The argument
        // order must keep matching the controller's parameter list, which takes the ViewProvider
        // first and the InvocationDispatcher last.
        return new AccountClosureViewController(
                repository.get(),
                interactor.get(),
                dataSource.get(),
                tracker.get(),
                validator.get(),
                navigator.get(),
                preferences.get(),
                analytics.get(),
                resourceProvider.get(),
                logger.get());
    }
}

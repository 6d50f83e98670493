/*
 * Assembles a ConfirmWithPasswordController from nine dependencies: a ViewProvider,
 * FragmentContentRouterList, ToolbarComposite, ExclusionDecoratorGroup,
 * ForbiddenCountryRouterList, MessageBarDecorators, InvocationDispatcher, TitleEmitter and
 * MessageDispatcher. Each one is held as a Provider and resolved only inside get(), so building
 * the factory asks the graph for nothing. The field names stand as written, and the declared type
 * of each provider decides which binding it carries.
 */
package com.galmerex.feature.authentication.confirmWithPassword.activity;

import javax.inject.Provider;

import com.galmerex.ui.ViewProvider;
import com.galmerex.feature.fragmentcontent.routing.FragmentContentRouterList;
import com.galmerex.auth.injection.ToolbarComposite;
import com.galmerex.exclusion.ui.decorator.ExclusionDecoratorGroup;
import com.galmerex.feature.authorization.routing.ForbiddenCountryRouterList;
import com.galmerex.messages.decorator.MessageBarDecorators;
import com.galmerex.f.a.invocation.InvocationDispatcher;
import com.galmerex.f.a.title.TitleEmitter;
import com.galmerex.f.a.message.MessageDispatcher;

import dagger.internal.Factory;

public final class ConfirmWithPasswordScreenFactory implements Factory<ConfirmWithPasswordController> {

    private final Provider<ViewProvider> apiClient;
    private final Provider<FragmentContentRouterList> repository;
    private final Provider<ToolbarComposite> settings;
    private final Provider<ExclusionDecoratorGroup> dataStore;
    private final Provider<ForbiddenCountryRouterList> preferences;
    private final Provider<MessageBarDecorators> networkMonitor;
    private final Provider<InvocationDispatcher> analytics;
    private final Provider<TitleEmitter> navigator;
    private final Provider<MessageDispatcher> logger;

    /**
     * The nine providers are stored in the same order in which get() passes their values to the
     * controller constructor. That order runs from the ViewProvider first to the MessageDispatcher
     * last.
     */
    public ConfirmWithPasswordScreenFactory(Provider<ViewProvider> apiClient, Provider<FragmentContentRouterList> repository, Provider<ToolbarComposite> settings, Provider<ExclusionDecoratorGroup> dataStore, Provider<ForbiddenCountryRouterList> preferences, Provider<MessageBarDecorators> networkMonitor, Provider<InvocationDispatcher> analytics, Provider<TitleEmitter> navigator, Provider<MessageDispatcher> logger) {
        this.apiClient = apiClient;
        this.repository = repository;
        this.settings = settings;
        this.dataStore = dataStore;
        this.preferences = preferences;
        this.networkMonitor = networkMonitor;
        this.analytics = analytics;
        this.navigator = navigator;
        this.logger = logger;
    }

    /**
     * Static counterpart of the constructor that takes the same nine providers in the same order
     * and returns a new factory on every call.
     */
    public static ConfirmWithPasswordScreenFactory create(Provider<ViewProvider> apiClient, Provider<FragmentContentRouterList> repository, Provider<ToolbarComposite> settings, Provider<ExclusionDecoratorGroup> dataStore, Provider<ForbiddenCountryRouterList> preferences, Provider<MessageBarDecorators> networkMonitor, Provider<InvocationDispatcher> analytics, Provider<TitleEmitter> navigator, Provider<MessageDispatcher> logger) {
        return new ConfirmWithPasswordScreenFactory(apiClient, repository, settings, dataStore, preferences, networkMonitor, analytics, navigator, logger);
    }

    @Override
    public ConfirmWithPasswordController get() {
        // Java evaluates these arguments left to right, so the providers are asked in field
        // declaration order. If one throws, the providers after it are never asked and no
        // controller is built. A new controller is created each time get() succeeds.
        return new ConfirmWithPasswordController(apiClient.get(), repository.get(), settings.get(), dataStore.get(), preferences.get(), networkMonitor.get(), analytics.get(),
                navigator.get(), logger.get());
    }
}

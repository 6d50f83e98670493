/*
 * Assembles a ChangePasswordActivityLifecycle from a ViewProvider, ToolbarComposite,
 * FragmentContentRouterList, MessageBarDecorators, ExclusionDecoratorGroup,
 * ForbiddenCountryRouterList, MessageDispatcher and InvocationDispatcher. Four of these, the
 * first, third, fourth and seventh, are the same types PinPresenterFactory passes to
 * PinActivityPresenter. The other four are specific to this lifecycle. The static create and the
 * constructor take the providers in the same order the lifecycle constructor expects.
 */
package com.galmerex.feature.authorization.changePassword.activity;

import dagger.internal.Factory;
import com.galmerex.auth.injection.ToolbarComposite;
import com.galmerex.feature.authorization.routing.ForbiddenCountryRouterList;
import com.galmerex.feature.fragmentcontent.routing.FragmentContentRouterList;
import com.galmerex.messages.decorator.MessageBarDecorators;
import com.galmerex.f.a.invocation.InvocationDispatcher;
import com.galmerex.f.a.message.MessageDispatcher;
import com.galmerex.ui.ViewProvider;
import com.galmerex.exclusion.ui.decorator.ExclusionDecoratorGroup;

import javax.inject.Provider;

/**
 * Builds a new ChangePasswordActivityLifecycle on each get() from eight providers, each resolved at call
 * time.
 */
public final class ChangePasswordPresenterFactory implements Factory<ChangePasswordActivityLifecycle> {

    /**
     * Each field holds the provider for the lifecycle constructor argument at the same position.
     * For example, pinStore fills the fourth slot with MessageBarDecorators.
     */
    private final Provider<ViewProvider> dataSource;
    private final Provider<ToolbarComposite> contentFactory;
    private final Provider<FragmentContentRouterList> accountStore;
    private final Provider<MessageBarDecorators> pinStore;
    private final Provider<ExclusionDecoratorGroup> tokenProvider;
    private final Provider<ForbiddenCountryRouterList> sessionStore;
    private final Provider<MessageDispatcher> authenticator;
    private final Provider<InvocationDispatcher> logger;

    /**
     * Only stores the providers without calling any of them, so creating the factory never
     * triggers construction of its dependencies.
     */
    public ChangePasswordPresenterFactory(Provider<ViewProvider> dataSource,
                                          Provider<ToolbarComposite> contentFactory,
                                          Provider<FragmentContentRouterList> accountStore,
                                          Provider<MessageBarDecorators> pinStore,
                                          Provider<ExclusionDecoratorGroup> tokenProvider,
                                          Provider<ForbiddenCountryRouterList> sessionStore,
                                          Provider<MessageDispatcher> authenticator,
                                          Provider<InvocationDispatcher> logger) {
        this.dataSource = dataSource;
        this.contentFactory = contentFactory;
        this.accountStore = accountStore;
        this.pinStore = pinStore;
        this.tokenProvider = tokenProvider;
        this.sessionStore = sessionStore;
        this.authenticator = authenticator;
        this.logger = logger;
    }

    /**
     * Static entry point equivalent to the constructor; the eight parameters are in the same
     * order.
     */
    public static ChangePasswordPresenterFactory create(Provider<ViewProvider> dataSource,
                                                        Provider<ToolbarComposite> contentFactory,
                                                        Provider<FragmentContentRouterList> accountStore,
                                                        Provider<MessageBarDecorators> pinStore,
                                                        Provider<ExclusionDecoratorGroup> tokenProvider,
                                                        Provider<ForbiddenCountryRouterList> sessionStore,
                                                        Provider<MessageDispatcher> authenticator,
                                                        Provider<InvocationDispatcher> logger) {
        return new ChangePasswordPresenterFactory(dataSource, contentFactory, accountStore, pinStore,
                tokenProvider, sessionStore, authenticator, logger);
    }

    @Override
    public ChangePasswordActivityLifecycle get() {
        // Arguments are evaluated left to right, from dataSource to logger. If any provider
        // throws, no lifecycle is created and the providers after it are never called.
        return new ChangePasswordActivityLifecycle(dataSource.get(), contentFactory.get(),
                accountStore.get(), pinStore.get(), tokenProvider.get(), sessionStore.get(),
                authenticator.get(), logger.get());
    }
}

/*
 * Builds an OrderDetailsLifecycle from ten providers: view lookup, toolbar, routing, message bars,
 * exclusion decorators and three dispatchers. The constructor and create only store the providers,
 * and nothing is resolved until get runs. get then calls each provider once and passes the results
 * by position to a new OrderDetailsLifecycle. Each get returns a separate lifecycle object, and
 * whether the collaborators are shared depends on how each provider is scoped.
 */
package com.galmerex.feature.orderDetails.activity;

import com.galmerex.f.a.invocation.InvocationDispatcher;
import com.galmerex.f.a.lifecycle.LifecycleDispatcher;
import com.galmerex.f.a.message.MessageDispatcher;
import com.galmerex.feature.authorization.routing.ForbiddenCountryRouterList;
import com.galmerex.feature.fragmentcontent.routing.FragmentContentRouterList;
import com.galmerex.messages.decorator.MessageBarDecorators;
import com.galmerex.launcher.routing.RouterList;
import com.galmerex.auth.injection.ToolbarComposite;
import com.galmerex.ui.ViewProvider;
import com.galmerex.exclusion.ui.decorator.ExclusionDecoratorGroup;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderDetailsPresenterFactory implements Factory<OrderDetailsLifecycle>
{
    /**
     * The ten provider fields stay unresolved, so each dependency is fetched for every get call
     * rather than when the factory is built.
     */
    private final Provider<ViewProvider> viewProvider;

    private final Provider<ToolbarComposite> toolbarComposite;

    private final Provider<FragmentContentRouterList> fragmentContentRouterList;

    private final Provider<RouterList> routerList;

    private final Provider<MessageBarDecorators> messageBarDecorators;

    private final Provider<ExclusionDecoratorGroup> exclusionDecoratorGroup;

    private final Provider<ForbiddenCountryRouterList> forbiddenCountryRouterList;

    private final Provider<MessageDispatcher> messageDispatcher;

    private final Provider<LifecycleDispatcher> lifecycleDispatcher;

    private final Provider<InvocationDispatcher> invocationDispatcher;

    /**
     * Arguments are taken in the same order that create receives them. No provider is called or
     * null-checked here, so a null provider only fails, with a NullPointerException, once get
     * runs.
     */
    public OrderDetailsPresenterFactory(
            Provider<ViewProvider> viewProvider,
            Provider<ToolbarComposite> toolbarComposite,
            Provider<FragmentContentRouterList> fragmentContentRouterList,
            Provider<RouterList> routerList,
            Provider<MessageBarDecorators> messageBarDecorators,
            Provider<ExclusionDecoratorGroup> exclusionDecoratorGroup,
            Provider<ForbiddenCountryRouterList> forbiddenCountryRouterList,
            Provider<MessageDispatcher> messageDispatcher,
            Provider<LifecycleDispatcher> lifecycleDispatcher,
            Provider<InvocationDispatcher> invocationDispatcher) {
        this.viewProvider = viewProvider;
        this.toolbarComposite = toolbarComposite;
        this.fragmentContentRouterList = fragmentContentRouterList;
        this.routerList = routerList;
        this.messageBarDecorators = messageBarDecorators;
        this.exclusionDecoratorGroup = exclusionDecoratorGroup;
        this.forbiddenCountryRouterList = forbiddenCountryRouterList;
        this.messageDispatcher = messageDispatcher;
        this.lifecycleDispatcher = lifecycleDispatcher;
        this.invocationDispatcher = invocationDispatcher;
    }

    /**
     * Forwards the ten providers to the constructor unchanged and in the same order, and returns
     * the new factory without resolving any of them.
     */
    public static OrderDetailsPresenterFactory create(
            Provider<ViewProvider> viewProvider,
            Provider<ToolbarComposite> toolbarComposite,
            Provider<FragmentContentRouterList> fragmentContentRouterList,
            Provider<RouterList> routerList,
            Provider<MessageBarDecorators> messageBarDecorators,
            Provider<ExclusionDecoratorGroup> exclusionDecoratorGroup,
            Provider<ForbiddenCountryRouterList> forbiddenCountryRouterList,
            Provider<MessageDispatcher> messageDispatcher,
            Provider<LifecycleDispatcher> lifecycleDispatcher,
            Provider<InvocationDispatcher> invocationDispatcher) {
        return new OrderDetailsPresenterFactory(
                viewProvider, toolbarComposite,
                fragmentContentRouterList, routerList,
                messageBarDecorators, exclusionDecoratorGroup,
                forbiddenCountryRouterList,
                messageDispatcher, lifecycleDispatcher, invocationDispatcher);
    }

    /**
     * Provider results are passed by position: the view provider first and the toolbar second,
     * then the fragment-content routers, routers, message-bar decorators, exclusion decorators and
     * forbidden-country routers. The message, lifecycle and invocation dispatchers come last. A
     * provider that throws stops construction before the lifecycle exists.
     */
    @Override
    public OrderDetailsLifecycle get() {
        return new OrderDetailsLifecycle(
                viewProvider.get(), toolbarComposite.get(),
                fragmentContentRouterList.get(), routerList.get(),
                messageBarDecorators.get(), exclusionDecoratorGroup.get(),
                forbiddenCountryRouterList.get(),
                messageDispatcher.get(), lifecycleDispatcher.get(), invocationDispatcher.get());
    }
}

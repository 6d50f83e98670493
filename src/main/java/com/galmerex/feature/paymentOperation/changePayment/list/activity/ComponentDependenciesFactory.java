/*
 * Constructs the ChangeMethodScreenController for Dagger from fourteen collaborators. They are the
 * view provider, three router lists, toolbar and menu components, message and exclusion
 * decorators, and the menu, title, lifecycle, message and invocation emitters or dispatchers. The
 * constructor and create() only store the providers. get() resolves every one of them and passes
 * the results positionally to the controller's constructor, so the argument order here must follow
 * that constructor. Each call builds a new controller.
 */
package com.galmerex.feature.paymentOperation.changePayment.list.activity;

import com.galmerex.ui.ViewProvider;
import com.galmerex.f.a.invocation.InvocationDispatcher;
import com.galmerex.f.a.lifecycle.LifecycleDispatcher;
import com.galmerex.f.a.menu.MenuDispatcher;
import com.galmerex.f.a.menu.MenuEmitter;
import com.galmerex.f.a.message.MessageDispatcher;
import com.galmerex.f.a.title.TitleEmitter;
import com.galmerex.auth.injection.ToolbarComposite;
import com.galmerex.feature.authorization.routing.ForbiddenCountryRouterList;
import com.galmerex.feature.fragmentcontent.routing.FragmentContentRouterList;
import com.galmerex.launcher.routing.RouterList;
import com.galmerex.messages.decorator.MessageBarDecorators;
import com.galmerex.di.module.tutorial.MenuComponents;
import com.galmerex.exclusion.ui.decorator.ExclusionDecoratorGroup;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Factory so Dagger can call get() whenever a ChangeMethodScreenController is needed;
 * the class holds no state beyond the fourteen providers.
 */
public final class ComponentDependenciesFactory implements Factory<ChangeMethodScreenController> {
    /**
     * Supplies the ViewProvider; it is the first constructor argument.
     */
    private final Provider<ViewProvider> viewProviderProvider;
    /**
     * Like every field below, this provider is final, set once in the constructor and only queried
     * inside get(), where it fills the second argument.
     */
    private final Provider<FragmentContentRouterList> fragmentContentRouterListProvider;
    private final Provider<ToolbarComposite> toolbarCompositeProvider;
    private final Provider<MenuComponents> menuComponentsProvider;
    private final Provider<RouterList> routerListProvider;
    private final Provider<MessageBarDecorators> messageBarDecoratorsProvider;
    /**
     * Resolved seventh and kept apart from routerListProvider, because the controller takes the
     * two lists as distinct arguments.
     */
    private final Provider<ForbiddenCountryRouterList> forbiddenCountryRouterListProvider;
    private final Provider<ExclusionDecoratorGroup> exclusionDecoratorGroupProvider;
    /**
     * The menu emitter and the menu dispatcher are two separate providers, passed as the adjacent
     * ninth and tenth arguments.
     */
    private final Provider<MenuEmitter> menuEmitterProvider;
    private final Provider<MenuDispatcher> menuDispatcherProvider;
    private final Provider<TitleEmitter> titleEmitterProvider;
    /**
     * The lifecycle, message and invocation dispatchers close the argument list, in that order.
     */
    private final Provider<LifecycleDispatcher> lifecycleDispatcherProvider;
    private final Provider<MessageDispatcher> messageDispatcherProvider;
    private final Provider<InvocationDispatcher> invocationDispatcherProvider;

    /**
     * Stores the providers without calling them, so building the factory creates none of the
     * fourteen dependencies; resolution waits until get().
     */
    public ComponentDependenciesFactory(Provider<ViewProvider> viewProviderProvider, Provider<FragmentContentRouterList> fragmentContentRouterListProvider, Provider<ToolbarComposite> toolbarCompositeProvider, Provider<MenuComponents> menuComponentsProvider, Provider<RouterList> routerListProvider, Provider<MessageBarDecorators> messageBarDecoratorsProvider, Provider<ForbiddenCountryRouterList> forbiddenCountryRouterListProvider, Provider<ExclusionDecoratorGroup> exclusionDecoratorGroupProvider, Provider<MenuEmitter> menuEmitterProvider, Provider<MenuDispatcher> menuDispatcherProvider, Provider<TitleEmitter> titleEmitterProvider, Provider<LifecycleDispatcher> lifecycleDispatcherProvider, Provider<MessageDispatcher> messageDispatcherProvider, Provider<InvocationDispatcher> invocationDispatcherProvider) {
        this.viewProviderProvider = viewProviderProvider;
        this.fragmentContentRouterListProvider = fragmentContentRouterListProvider;
        this.toolbarCompositeProvider = toolbarCompositeProvider;
        this.menuComponentsProvider = menuComponentsProvider;
        this.routerListProvider = routerListProvider;
        this.messageBarDecoratorsProvider = messageBarDecoratorsProvider;
        this.forbiddenCountryRouterListProvider = forbiddenCountryRouterListProvider;
        this.exclusionDecoratorGroupProvider = exclusionDecoratorGroupProvider;
        this.menuEmitterProvider = menuEmitterProvider;
        this.menuDispatcherProvider = menuDispatcherProvider;
        this.titleEmitterProvider = titleEmitterProvider;
        this.lifecycleDispatcherProvider = lifecycleDispatcherProvider;
        this.messageDispatcherProvider = messageDispatcherProvider;
        this.invocationDispatcherProvider = invocationDispatcherProvider;
    }

    /**
     * Static factory method equivalent to the constructor, taking the same fourteen providers in
     * the same order.
     */
    public static ComponentDependenciesFactory create(Provider<ViewProvider> viewProviderProvider, Provider<FragmentContentRouterList> fragmentContentRouterListProvider, Provider<ToolbarComposite> toolbarCompositeProvider, Provider<MenuComponents> menuComponentsProvider, Provider<RouterList> routerListProvider, Provider<MessageBarDecorators> messageBarDecoratorsProvider, Provider<ForbiddenCountryRouterList> forbiddenCountryRouterListProvider, Provider<ExclusionDecoratorGroup> exclusionDecoratorGroupProvider, Provider<MenuEmitter> menuEmitterProvider, Provider<MenuDispatcher> menuDispatcherProvider, Provider<TitleEmitter> titleEmitterProvider, Provider<LifecycleDispatcher> lifecycleDispatcherProvider, Provider<MessageDispatcher> messageDispatcherProvider, Provider<InvocationDispatcher> invocationDispatcherProvider) {
        return new ComponentDependenciesFactory(viewProviderProvider, fragmentContentRouterListProvider, toolbarCompositeProvider, menuComponentsProvider, routerListProvider, messageBarDecoratorsProvider, forbiddenCountryRouterListProvider, exclusionDecoratorGroupProvider, menuEmitterProvider, menuDispatcherProvider, titleEmitterProvider, lifecycleDispatcherProvider, messageDispatcherProvider, invocationDispatcherProvider);
    }

    /**
     * Resolves the providers in field order, since Java evaluates arguments left to right, then
     * calls the controller constructor once. If any provider throws, the later ones are not called
     * and no controller is built.
     */
    @Override
    public ChangeMethodScreenController get() {
        // Example: two calls to get() produce two controllers, and each dependency is requested
        // twice from its provider, once per call.
        return new ChangeMethodScreenController(viewProviderProvider.get(), fragmentContentRouterListProvider.get(), toolbarCompositeProvider.get(), menuComponentsProvider.get(), routerListProvider.get(), messageBarDecoratorsProvider.get(), forbiddenCountryRouterListProvider.get(), exclusionDecoratorGroupProvider.get(), menuEmitterProvider.get(), menuDispatcherProvider.get(), titleEmitterProvider.get(), lifecycleDispatcherProvider.get(), messageDispatcherProvider.get(), invocationDispatcherProvider.get());
    }
}

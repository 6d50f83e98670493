/*
 * Builds a WithdrawNewRootPresenter from thirteen providers. Compared with
 * WithdrawPresenterFactory, it adds MenuComponents and MenuEmitter and orders the shared
 * dependencies differently. The constructor and create() resolve nothing. Each get() calls every
 * provider once and constructs a new presenter, so whether a dependency is shared across calls
 * depends on that provider's scope.
 */
package com.galmerex.feature.paymentOperation.withdrawNew.base.activity;

import dagger.internal.Factory;
import com.galmerex.feature.authorization.routing.ForbiddenCountryRouterList;
import com.galmerex.feature.fragmentcontent.routing.FragmentContentRouterList;
import com.galmerex.di.module.tutorial.MenuComponents;
import com.galmerex.messages.decorator.MessageBarDecorators;
import com.galmerex.launcher.routing.RouterList;
import com.galmerex.auth.injection.ToolbarComposite;
import com.galmerex.f.a.invocation.InvocationDispatcher;
import com.galmerex.f.a.lifecycle.LifecycleDispatcher;
import com.galmerex.f.a.menu.MenuEmitter;
import com.galmerex.f.a.message.MessageDispatcher;
import com.galmerex.f.a.title.TitleEmitter;
import com.galmerex.ui.ViewProvider;
import com.galmerex.exclusion.ui.decorator.ExclusionDecoratorGroup;

import javax.inject.Provider;

public final class BaseFeaturePresenterFactory implements Factory<WithdrawNewRootPresenter> {
    /**
     * Every field is a Provider, so the factory can be created before any dependency exists and
     * resolves them only inside get().
     */
    private final Provider<ViewProvider> viewProvider;
    private final Provider<FragmentContentRouterList> fragmentContentRouterList;
    private final Provider<ToolbarComposite> toolbarComposite;
    /**
     * MenuComponents is one of two menu dependencies that WithdrawPresenterFactory does not take;
     * the other is menuEmitter.
     */
    private final Provider<MenuComponents> menuComponents;
    private final Provider<RouterList> routerList;
    private final Provider<MessageBarDecorators> messageBarDecorators;
    private final Provider<ForbiddenCountryRouterList> forbiddenCountryRouterList;
    private final Provider<ExclusionDecoratorGroup> exclusionDecoratorGroup;
    /**
     * After this come title, lifecycle, message and invocation, in that order. This differs from
     * WithdrawPresenterFactory, where message comes before lifecycle.
     */
    private final Provider<MenuEmitter> menuEmitter;
    private final Provider<TitleEmitter> titleEmitter;
    private final Provider<LifecycleDispatcher> lifecycleDispatcher;
    private final Provider<MessageDispatcher> messageDispatcher;
    private final Provider<InvocationDispatcher> invocationDispatcher;

    /**
     * Only stores the providers and calls none of them, so a null or failing provider shows up at
     * the first get().
     */
    public BaseFeaturePresenterFactory(
            Provider<ViewProvider> viewProvider,
            Provider<FragmentContentRouterList> fragmentContentRouterList,
            Provider<ToolbarComposite> toolbarComposite,
            Provider<MenuComponents> menuComponents,
            Provider<RouterList> routerList,
            Provider<MessageBarDecorators> messageBarDecorators,
            Provider<ForbiddenCountryRouterList> forbiddenCountryRouterList,
            Provider<ExclusionDecoratorGroup> exclusionDecoratorGroup,
            Provider<MenuEmitter> menuEmitter,
            Provider<TitleEmitter> titleEmitter,
            Provider<LifecycleDispatcher> lifecycleDispatcher,
            Provider<MessageDispatcher> messageDispatcher,
            Provider<InvocationDispatcher> invocationDispatcher) {
        this.viewProvider = viewProvider;
        this.fragmentContentRouterList = fragmentContentRouterList;
        this.toolbarComposite = toolbarComposite;
        this.menuComponents = menuComponents;
        this.routerList = routerList;
        this.messageBarDecorators = messageBarDecorators;
        this.forbiddenCountryRouterList = forbiddenCountryRouterList;
        this.exclusionDecoratorGroup = exclusionDecoratorGroup;
        this.menuEmitter = menuEmitter;
        this.titleEmitter = titleEmitter;
        this.lifecycleDispatcher = lifecycleDispatcher;
        this.messageDispatcher = messageDispatcher;
        this.invocationDispatcher = invocationDispatcher;
    }

    /**
     * Takes the same parameters in the same order as the constructor and adds nothing beyond new.
     */
    public static BaseFeaturePresenterFactory create(
            Provider<ViewProvider> viewProvider,
            Provider<FragmentContentRouterList> fragmentContentRouterList,
            Provider<ToolbarComposite> toolbarComposite,
            Provider<MenuComponents> menuComponents,
            Provider<RouterList> routerList,
            Provider<MessageBarDecorators> messageBarDecorators,
            Provider<ForbiddenCountryRouterList> forbiddenCountryRouterList,
            Provider<ExclusionDecoratorGroup> exclusionDecoratorGroup,
            Provider<MenuEmitter> menuEmitter,
            Provider<TitleEmitter> titleEmitter,
            Provider<LifecycleDispatcher> lifecycleDispatcher,
            Provider<MessageDispatcher> messageDispatcher,
            Provider<InvocationDispatcher> invocationDispatcher) {
        return new BaseFeaturePresenterFactory(
                viewProvider,
                fragmentContentRouterList,
                toolbarComposite,
                menuComponents,
                routerList,
                messageBarDecorators,
                forbiddenCountryRouterList,
                exclusionDecoratorGroup,
                menuEmitter,
                titleEmitter,
                lifecycleDispatcher,
                messageDispatcher,
                invocationDispatcher);
    }

    @Override
    public WithdrawNewRootPresenter get() {
        // Arguments are positional and must follow the WithdrawNewRootPresenter constructor. The
        // order is view provider, content router list, toolbar, menu components, router list,
        // message bars, forbidden-country routers, exclusion decorators, menu emitter, title,
        // lifecycle, message, invocation, and each provider is called once, left to right.
        return new WithdrawNewRootPresenter(
                viewProvider.get(),
                fragmentContentRouterList.get(),
                toolbarComposite.get(),
                menuComponents.get(),
               routerList.get(),
                messageBarDecorators.get(),
                forbiddenCountryRouterList.get(),
                exclusionDecoratorGroup.get(),
                menuEmitter.get(),
                titleEmitter.get(),
                lifecycleDispatcher.get(),
                messageDispatcher.get(),
                invocationDispatcher.get());
    }
}

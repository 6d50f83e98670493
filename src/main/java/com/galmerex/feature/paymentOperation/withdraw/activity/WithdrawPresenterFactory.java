/*
 * Builds a WithdrawViewController from eleven providers. These cover view access, the toolbar, the
 * content and general routers, the message bar and exclusion decorators, the forbidden-country
 * routers, and the message, lifecycle, title and invocation channels. The constructor and create()
 * only store the providers and resolve nothing. Each get() pulls one value from every provider and
 * passes them in a fixed order to a new WithdrawViewController. Each call therefore yields a
 * distinct controller, while whether its dependencies are shared depends on each provider's own
 * scope.
 */
package com.galmerex.feature.paymentOperation.withdraw.activity;

import dagger.internal.Factory;
import com.galmerex.feature.authorization.routing.ForbiddenCountryRouterList;
import com.galmerex.feature.fragmentcontent.routing.FragmentContentRouterList;
import com.galmerex.messages.decorator.MessageBarDecorators;
import com.galmerex.launcher.routing.RouterList;
import com.galmerex.auth.injection.ToolbarComposite;
import com.galmerex.f.a.invocation.InvocationDispatcher;
import com.galmerex.f.a.lifecycle.LifecycleDispatcher;
import com.galmerex.f.a.message.MessageDispatcher;
import com.galmerex.f.a.title.TitleEmitter;
import com.galmerex.ui.ViewProvider;
import com.galmerex.exclusion.ui.decorator.ExclusionDecoratorGroup;

import javax.inject.Provider;

public final class WithdrawPresenterFactory implements Factory<WithdrawViewController> {
    /**
     * Every field holds a Provider rather than a value, so dependencies are fetched once per get()
     * and the factory keeps no instances between calls.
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
    private final Provider<TitleEmitter> titleEmitter;
    private final Provider<InvocationDispatcher> invocationDispatcher;

    /**
     * Stores the providers exactly as given, with no null checks. A null provider would only
     * surface as a NullPointerException when get() calls it.
     */
    public WithdrawPresenterFactory(
            Provider<ViewProvider> viewProvider,
            Provider<ToolbarComposite> toolbarComposite,
            Provider<FragmentContentRouterList> fragmentContentRouterList,
            Provider<RouterList> routerList,
            Provider<MessageBarDecorators> messageBarDecorators,
            Provider<ExclusionDecoratorGroup> exclusionDecoratorGroup,
            Provider<ForbiddenCountryRouterList> forbiddenCountryRouterList,
            Provider<MessageDispatcher> messageDispatcher,
            Provider<LifecycleDispatcher> lifecycleDispatcher,
            Provider<TitleEmitter> titleEmitter,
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
        this.titleEmitter = titleEmitter;
        this.invocationDispatcher = invocationDispatcher;
    }

    /**
     * This static entry point takes the same arguments in the same order as the constructor and
     * adds no logic over new.
     */
    public static WithdrawPresenterFactory create(
            Provider<ViewProvider> viewProvider,
            Provider<ToolbarComposite> toolbarComposite,
            Provider<FragmentContentRouterList> fragmentContentRouterList,
            Provider<RouterList> routerList,
            Provider<MessageBarDecorators> messageBarDecorators,
            Provider<ExclusionDecoratorGroup> exclusionDecoratorGroup,
            Provider<ForbiddenCountryRouterList> forbiddenCountryRouterList,
            Provider<MessageDispatcher> messageDispatcher,
            Provider<LifecycleDispatcher> lifecycleDispatcher,
            Provider<TitleEmitter> titleEmitter,
            Provider<InvocationDispatcher> invocationDispatcher) {
        return new WithdrawPresenterFactory(
                viewProvider,
                toolbarComposite,
                fragmentContentRouterList,
                routerList,
                messageBarDecorators,
                exclusionDecoratorGroup,
                forbiddenCountryRouterList,
                messageDispatcher,
                lifecycleDispatcher,
                titleEmitter,
                invocationDispatcher);
    }

    @Override
    public WithdrawViewController get() {
        // Arguments are positional and follow the WithdrawViewController constructor, and the
        // providers are invoked left to right in this order. Keep the list aligned with that
        // constructor when adding or removing a dependency. BaseFeaturePresenterFactory builds its
        // presenter with the content router list before the toolbar, so the two orders are not
        // interchangeable.
        return new WithdrawViewController(
                viewProvider.get(),
                toolbarComposite.get(),
                fragmentContentRouterList.get(),
                routerList.get(),
                messageBarDecorators.get(),
                exclusionDecoratorGroup.get(),
                forbiddenCountryRouterList.get(),
                messageDispatcher.get(),
                lifecycleDispatcher.get(),
                titleEmitter.get(),
                invocationDispatcher.get());
    }
}

/*
 * Dagger factory that builds a new ReviewOrderViewController on every get() from ten providers,
 * whose declared types and order match UserDetailsPresenterFactory exactly. The constructor only
 * stores the providers, and get() resolves each once, in field order, passing the values
 * positionally. Any change to the controller's constructor must be mirrored in the fields, in both
 * parameter lists and in the get() call, keeping the same order.
 */
package com.galmerex.feature.reviewOrder.activity;

import dagger.internal.Factory;
import com.galmerex.ui.ViewProvider;
import com.galmerex.auth.injection.ToolbarComposite;
import com.galmerex.feature.fragmentcontent.routing.FragmentContentRouterList;
import com.galmerex.launcher.routing.RouterList;
import com.galmerex.messages.decorator.MessageBarDecorators;
import com.galmerex.exclusion.ui.decorator.ExclusionDecoratorGroup;
import com.galmerex.feature.authorization.routing.ForbiddenCountryRouterList;
import com.galmerex.f.a.message.MessageDispatcher;
import com.galmerex.f.a.lifecycle.LifecycleDispatcher;
import com.galmerex.f.a.invocation.InvocationDispatcher;


import javax.inject.Provider;

public final class ReviewOrderDependenciesFactory implements Factory<ReviewOrderViewController> {
    /**
     * Field order equals the controller's parameter order; when wiring, match on each declared
     * Provider type, not on the field name.
     */
    private final Provider<ViewProvider> sessionProvider;
    private final Provider<ToolbarComposite> userDetailsRepositoryProvider;
    private final Provider<FragmentContentRouterList> orderDataProvider;
    private final Provider<RouterList> orderMapperProvider;
    private final Provider<MessageBarDecorators> orderClientProvider;
    private final Provider<ExclusionDecoratorGroup> orderCacheProvider;
    private final Provider<ForbiddenCountryRouterList> orderStoreProvider;
    private final Provider<MessageDispatcher> analyticsProvider;
    private final Provider<LifecycleDispatcher> loggerProvider;
    private final Provider<InvocationDispatcher> configProvider;

    /**
     * Keeps provider references only, so a dependency that cannot be produced fails at get() time
     * rather than at construction.
     */
    public ReviewOrderDependenciesFactory(Provider<ViewProvider> provider, Provider<ToolbarComposite> provider2, Provider<FragmentContentRouterList> provider3, Provider<RouterList> provider4, Provider<MessageBarDecorators> provider5, Provider<ExclusionDecoratorGroup> provider6, Provider<ForbiddenCountryRouterList> provider7, Provider<MessageDispatcher> provider8, Provider<LifecycleDispatcher> provider9, Provider<InvocationDispatcher> provider10) {
        this.sessionProvider = provider;
        this.userDetailsRepositoryProvider = provider2;
        this.orderDataProvider = provider3;
        this.orderMapperProvider = provider4;
        this.orderClientProvider = provider5;
        this.orderCacheProvider = provider6;
        this.orderStoreProvider = provider7;
        this.analyticsProvider = provider8;
        this.loggerProvider = provider9;
        this.configProvider = provider10;
    }

    /**
     * Static counterpart of the constructor, taking the same ten providers in the same order.
     */
    public static ReviewOrderDependenciesFactory create(Provider<ViewProvider> provider, Provider<ToolbarComposite> provider2, Provider<FragmentContentRouterList> provider3, Provider<RouterList> provider4, Provider<MessageBarDecorators> provider5, Provider<ExclusionDecoratorGroup> provider6, Provider<ForbiddenCountryRouterList> provider7, Provider<MessageDispatcher> provider8, Provider<LifecycleDispatcher> provider9, Provider<InvocationDispatcher> provider10) {
        return new ReviewOrderDependenciesFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10);
    }

    @Override
    public ReviewOrderViewController get() {
        // Each call yields a distinct controller. Whether the injected objects are shared between
        // calls is decided by the providers' scoping, not by this factory.
        return new ReviewOrderViewController(this.sessionProvider.get(), this.userDetailsRepositoryProvider.get(), this.orderDataProvider.get(), this.orderMapperProvider.get(), this.orderClientProvider.get(), this.orderCacheProvider.get(), this.orderStoreProvider.get(), this.analyticsProvider.get(), this.loggerProvider.get(), this.configProvider.get());
    }
}

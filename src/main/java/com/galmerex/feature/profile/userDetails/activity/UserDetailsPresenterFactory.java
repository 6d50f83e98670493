/*
 * Dagger factory that builds a new UserDetailsViewController from ten providers. The constructor
 * only stores the providers, and nothing is resolved until get(). get() queries each provider
 * once, in field order, and passes the values positionally to the controller's constructor.
 * Because the mapping is positional, any dependency that is added, removed or reordered must be
 * changed in the fields, in both parameter lists and in the get() call together.
 */
package com.galmerex.feature.profile.userDetails.activity;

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

public final class UserDetailsPresenterFactory implements Factory<UserDetailsViewController> {
    /**
     * Ten providers, one per controller constructor parameter and in that order; when rewiring, go
     * by each declared Provider type rather than the field name.
     */
    private final Provider<ViewProvider> sessionProvider;
    private final Provider<ToolbarComposite> userDetailsRepositoryProvider;
    private final Provider<FragmentContentRouterList> profileDataProvider;
    private final Provider<RouterList> profileMapperProvider;
    private final Provider<MessageBarDecorators> profileClientProvider;
    private final Provider<ExclusionDecoratorGroup> profileCacheProvider;
    private final Provider<ForbiddenCountryRouterList> profileStoreProvider;
    private final Provider<MessageDispatcher> analyticsProvider;
    private final Provider<LifecycleDispatcher> loggerProvider;
    private final Provider<InvocationDispatcher> configProvider;

    /**
     * Keeps provider references only, so a dependency that cannot be produced fails at get() time,
     * not when the factory is built.
     */
    public UserDetailsPresenterFactory(Provider<ViewProvider> provider, Provider<ToolbarComposite> provider2, Provider<FragmentContentRouterList> provider3, Provider<RouterList> provider4, Provider<MessageBarDecorators> provider5, Provider<ExclusionDecoratorGroup> provider6, Provider<ForbiddenCountryRouterList> provider7, Provider<MessageDispatcher> provider8, Provider<LifecycleDispatcher> provider9, Provider<InvocationDispatcher> provider10) {
        this.sessionProvider = provider;
        this.userDetailsRepositoryProvider = provider2;
        this.profileDataProvider = provider3;
        this.profileMapperProvider = provider4;
        this.profileClientProvider = provider5;
        this.profileCacheProvider = provider6;
        this.profileStoreProvider = provider7;
        this.analyticsProvider = provider8;
        this.loggerProvider = provider9;
        this.configProvider = provider10;
    }

    /**
     * Static entry point with the same ten parameters as the constructor, in the same order, for
     * callers that build the factory without new.
     */
    public static UserDetailsPresenterFactory create(Provider<ViewProvider> provider, Provider<ToolbarComposite> provider2, Provider<FragmentContentRouterList> provider3, Provider<RouterList> provider4, Provider<MessageBarDecorators> provider5, Provider<ExclusionDecoratorGroup> provider6, Provider<ForbiddenCountryRouterList> provider7, Provider<MessageDispatcher> provider8, Provider<LifecycleDispatcher> provider9, Provider<InvocationDispatcher> provider10) {
        return new UserDetailsPresenterFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10);
    }

    @Override
    public UserDetailsViewController get() {
        // Nothing is cached here: two get() calls return two distinct controllers, and whether
        // their dependencies are shared depends on each provider's own scoping.
        return new UserDetailsViewController(this.sessionProvider.get(), this.userDetailsRepositoryProvider.get(), this.profileDataProvider.get(), this.profileMapperProvider.get(), this.profileClientProvider.get(), this.profileCacheProvider.get(), this.profileStoreProvider.get(), this.analyticsProvider.get(), this.loggerProvider.get(), this.configProvider.get());
    }
}

/*
 * Dagger factory that builds a new SelfExclusionPresenter from nine providers on every get(). It
 * shares the ViewProvider, ToolbarComposite, MessageBarDecorators, ExclusionDecoratorGroup,
 * ForbiddenCountryRouterList, MessageDispatcher and InvocationDispatcher types with the
 * ten-provider view controller factories. It also takes an ExclusionPresenterBundle and a
 * TitleEmitter, and takes no FragmentContentRouterList, RouterList or LifecycleDispatcher. Values
 * are passed positionally, so the fields, both parameter lists and the get() call must stay in the
 * same order.
 */
package com.galmerex.feature.selfExclusion.activity;

import dagger.internal.Factory;
import com.galmerex.ui.ViewProvider;
import com.galmerex.auth.injection.ToolbarComposite;
import com.galmerex.feature.selfExclusion.activity.injection.presenter.ExclusionPresenterBundle;
import com.galmerex.messages.decorator.MessageBarDecorators;
import com.galmerex.exclusion.ui.decorator.ExclusionDecoratorGroup;
import com.galmerex.feature.authorization.routing.ForbiddenCountryRouterList;
import com.galmerex.f.a.title.TitleEmitter;
import com.galmerex.f.a.message.MessageDispatcher;
import com.galmerex.f.a.invocation.InvocationDispatcher;


import javax.inject.Provider;

public final class SelfExclusionPresenterFactory implements Factory<SelfExclusionPresenter> {
    /**
     * Nine providers in the presenter's parameter order; when changing the wiring, match each by
     * declared type, not by field name.
     */
    private final Provider<ViewProvider> sessionProvider;
    private final Provider<ToolbarComposite> userDetailsRepositoryProvider;
    private final Provider<ExclusionPresenterBundle> exclusionStepProvider;
    private final Provider<MessageBarDecorators> exclusionClientProvider;
    private final Provider<ExclusionDecoratorGroup> exclusionDataProvider;
    private final Provider<ForbiddenCountryRouterList> exclusionCacheProvider;
    private final Provider<TitleEmitter> analyticsProvider;
    private final Provider<MessageDispatcher> loggerProvider;
    private final Provider<InvocationDispatcher> configProvider;

    /**
     * Stores provider references only; none is queried until get().
     */
    public SelfExclusionPresenterFactory(Provider<ViewProvider> provider, Provider<ToolbarComposite> provider2, Provider<ExclusionPresenterBundle> provider3, Provider<MessageBarDecorators> provider4, Provider<ExclusionDecoratorGroup> provider5, Provider<ForbiddenCountryRouterList> provider6, Provider<TitleEmitter> provider7, Provider<MessageDispatcher> provider8, Provider<InvocationDispatcher> provider9) {
        this.sessionProvider = provider;
        this.userDetailsRepositoryProvider = provider2;
        this.exclusionStepProvider = provider3;
        this.exclusionClientProvider = provider4;
        this.exclusionDataProvider = provider5;
        this.exclusionCacheProvider = provider6;
        this.analyticsProvider = provider7;
        this.loggerProvider = provider8;
        this.configProvider = provider9;
    }

    /**
     * Static counterpart of the constructor, with the same nine parameters in the same order.
     */
    public static SelfExclusionPresenterFactory create(Provider<ViewProvider> provider, Provider<ToolbarComposite> provider2, Provider<ExclusionPresenterBundle> provider3, Provider<MessageBarDecorators> provider4, Provider<ExclusionDecoratorGroup> provider5, Provider<ForbiddenCountryRouterList> provider6, Provider<TitleEmitter> provider7, Provider<MessageDispatcher> provider8, Provider<InvocationDispatcher> provider9) {
        return new SelfExclusionPresenterFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9);
    }

    @Override
    public SelfExclusionPresenter get() {
        // No caching: each call returns a distinct presenter, while reuse of the injected objects
        // depends on the providers' scoping.
        return new SelfExclusionPresenter(this.sessionProvider.get(), this.userDetailsRepositoryProvider.get(), this.exclusionStepProvider.get(), this.exclusionClientProvider.get(), this.exclusionDataProvider.get(), this.exclusionCacheProvider.get(), this.analyticsProvider.get(), this.loggerProvider.get(), this.configProvider.get());
    }
}

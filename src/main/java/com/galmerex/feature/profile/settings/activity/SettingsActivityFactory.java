/*
 * Builds a SettingsActivityPresenter from six parts: a view provider, a toolbar composite, a
 * fragment content router list, message bar decorators, an exclusion decorator group and a message
 * dispatcher. Each get() call reads every provider once, in that order, and passes the values by
 * position to the presenter constructor, so each call makes a new presenter. The type parameter of
 * each field, rather than its name, tells what that field supplies.
 */
package com.galmerex.feature.profile.settings.activity;

import com.galmerex.exclusion.ui.decorator.ExclusionDecoratorGroup;
import com.galmerex.f.a.message.MessageDispatcher;
import com.galmerex.auth.injection.ToolbarComposite;
import com.galmerex.feature.fragmentcontent.routing.FragmentContentRouterList;
import com.galmerex.messages.decorator.MessageBarDecorators;
import com.galmerex.ui.ViewProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsActivityFactory implements Factory<SettingsActivityPresenter> {
    private final Provider<ViewProvider> appDependency;
    private final Provider<ToolbarComposite> handler;
    private final Provider<FragmentContentRouterList> repository;
    private final Provider<MessageBarDecorators> cache;
    private final Provider<ExclusionDecoratorGroup> navigator;
    private final Provider<MessageDispatcher> analytics;

    /**
     * The parameters are stored in declaration order, and provider N feeds the Nth argument of the
     * presenter constructor in get().
     */
    public SettingsActivityFactory(Provider<ViewProvider> provider, Provider<ToolbarComposite> provider2, Provider<FragmentContentRouterList> provider3, Provider<MessageBarDecorators> provider4, Provider<ExclusionDecoratorGroup> provider5, Provider<MessageDispatcher> provider6) {
        this.appDependency = provider;
        this.handler = provider2;
        this.repository = provider3;
        this.cache = provider4;
        this.navigator = provider5;
        this.analytics = provider6;
    }

    public static SettingsActivityFactory create(Provider<ViewProvider> provider, Provider<ToolbarComposite> provider2, Provider<FragmentContentRouterList> provider3, Provider<MessageBarDecorators> provider4, Provider<ExclusionDecoratorGroup> provider5, Provider<MessageDispatcher> provider6) {
        return new SettingsActivityFactory(provider, provider2, provider3, provider4, provider5, provider6);
    }

    @Override
    public SettingsActivityPresenter get() {
        // Providers are resolved only here, so if one of the six collaborators cannot be built,
        // the failure appears when a presenter is requested, not when the factory is created.
        return new SettingsActivityPresenter(this.appDependency.get(), this.handler.get(), this.repository.get(), this.cache.get(), this.navigator.get(), this.analytics.get());
    }
}

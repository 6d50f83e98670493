/*
 * Supplies a TabsComposite that joins a TabsDecorator and a MatchTabsView, the types built by
 * TabHostFactory and TabContentFactory. Each get call resolves the decorator first and then the
 * view, creating a new composite without caching.
 */
package com.galmerex.feature.matchDetails.activity.tabs2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TabHostWrapperFactory implements Factory<TabsComposite> {
    private final Provider<TabsDecorator> hostProvider;

    private final Provider<MatchTabsView> presenterProvider;

    public TabHostWrapperFactory(
            Provider<TabsDecorator> hostProvider, Provider<MatchTabsView> presenterProvider) {
        this.hostProvider = hostProvider;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public TabsComposite get() {
        return new TabsComposite(hostProvider.get(), presenterProvider.get());
    }

    public static TabHostWrapperFactory create(Provider<TabsDecorator> hostProvider,
                                               Provider<MatchTabsView> presenterProvider) {
        return new TabHostWrapperFactory(hostProvider, presenterProvider);
    }
}

/*
 * Supplies a MatchTabsView built around a MatchDetailsViewModel.PageSelectionListener from the
 * tabs package. A fresh value is taken from the provider on every get call. Create is a static
 * shortcut for the constructor.
 */
package com.galmerex.feature.matchDetails.activity.tabs2;

import com.galmerex.feature.matchDetails.activity.tabs.MatchDetailsViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TabContentFactory implements Factory<MatchTabsView> {
    private final Provider<MatchDetailsViewModel.PageSelectionListener> presenterProvider;

    public TabContentFactory(Provider<MatchDetailsViewModel.PageSelectionListener> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public MatchTabsView get() {
        return new MatchTabsView(presenterProvider.get());
    }

    public static TabContentFactory create(Provider<MatchDetailsViewModel.PageSelectionListener> presenterProvider) {
        return new TabContentFactory(presenterProvider);
    }
}

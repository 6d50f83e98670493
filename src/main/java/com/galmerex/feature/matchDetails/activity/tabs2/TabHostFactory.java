/*
 * Supplies a TabsDecorator built from a LifecycleOwner, the tabs view model's ItemsProvider and
 * the hosting AppCompatActivity, each held in its own provider. Nothing is resolved when the
 * factory is made. Each get call asks all three providers in that order and builds a new
 * decorator, the type that TabsComposite takes as its first part.
 */
package com.galmerex.feature.matchDetails.activity.tabs2;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwner;

import com.galmerex.feature.matchDetails.activity.tabs.MatchDetailsViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TabHostFactory implements Factory<TabsDecorator> {
    private final Provider<LifecycleOwner> lifecycleOwnerProvider;

    private final Provider<MatchDetailsViewModel.ItemsProvider> presenterProvider;

    private final Provider<AppCompatActivity> activityProvider;

    public TabHostFactory(
            Provider<LifecycleOwner> lifecycleOwnerProvider, Provider<MatchDetailsViewModel.ItemsProvider> presenterProvider, Provider<AppCompatActivity> activityProvider) {
        this.lifecycleOwnerProvider = lifecycleOwnerProvider;
        this.presenterProvider = presenterProvider;
        this.activityProvider = activityProvider;
    }

    @Override
    public TabsDecorator get() {
        // Arguments follow the TabsDecorator constructor order: lifecycle owner, items provider,
        // then activity.
        return new TabsDecorator(lifecycleOwnerProvider.get(), presenterProvider.get(), activityProvider.get());
    }

    public static TabHostFactory create(Provider<LifecycleOwner> lifecycleOwnerProvider,
                                        Provider<MatchDetailsViewModel.ItemsProvider> presenterProvider, Provider<AppCompatActivity> activityProvider) {
        return new TabHostFactory(lifecycleOwnerProvider, presenterProvider, activityProvider);
    }
}

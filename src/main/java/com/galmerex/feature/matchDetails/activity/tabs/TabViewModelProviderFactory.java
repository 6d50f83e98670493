/*
 * Supplies this package's MatchDetailsViewModel by routing three provided inputs through the
 * module's createViewModel. The constructor and create only keep the module and the providers. Get
 * resolves the view-model factory, the activity and the string in that order, then delegates to
 * the static provideTabViewModel, which refuses a null result. The ItemsProvider and
 * PageSelectionListener factories in this package take a Provider of this view model type as their
 * input.
 */
package com.galmerex.feature.matchDetails.activity.tabs;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds MatchDetailsViewModel through the module from a ViewModelProvider.Factory, the activity and
 * a match id string.
 */
public final class TabViewModelProviderFactory implements Factory<MatchDetailsViewModel> {
    private final MatchDetailsViewModelProvider moduleInstance;

    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    private final Provider<AppCompatActivity> activityProvider;

    /**
     * Its value becomes the matchId argument. This factory passes it on without checking for null
     * or empty strings.
     */
    private final Provider<String> stringProvider;

    public TabViewModelProviderFactory(
            MatchDetailsViewModelProvider moduleInstance,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
            Provider<AppCompatActivity> activityProvider,
            Provider<String> stringProvider) {
        this.moduleInstance = moduleInstance;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.activityProvider = activityProvider;
        this.stringProvider = stringProvider;
    }

    @Override
    public MatchDetailsViewModel get() {
        return provideTabViewModel(moduleInstance, viewModelFactoryProvider.get(), activityProvider.get(), stringProvider.get());
    }

    public static TabViewModelProviderFactory create(
            MatchDetailsViewModelProvider moduleInstance,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
            Provider<AppCompatActivity> activityProvider, Provider<String> stringProvider) {
        return new TabViewModelProviderFactory(moduleInstance, viewModelFactoryProvider, activityProvider, stringProvider);
    }

    public static MatchDetailsViewModel provideTabViewModel(
            MatchDetailsViewModelProvider moduleInstance,
            ViewModelProvider.Factory viewModelFactory,
            AppCompatActivity activity,
            String matchId) {
        // checkNotNull throws a NullPointerException with this message if createViewModel returns
        // null.
        return Preconditions.checkNotNull(moduleInstance.createViewModel(viewModelFactory, activity, matchId), "Cannot return null from a non-@Nullable @Provides method");
    }
}

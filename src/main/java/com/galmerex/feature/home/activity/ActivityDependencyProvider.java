/*
 * Supplies a MarketsTab by passing the current HomeActivity to
 * HomeExtrasReader.getInitialPortfolioPage and rejecting a null answer.
 */
package com.galmerex.feature.home.activity;

import com.galmerex.markets.MarketsTab;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityDependencyProvider implements Factory<MarketsTab> {
    private final HomeExtrasReader module;

    /**
     * Resolved inside get() rather than at construction, so each request hands the module whatever
     * activity this provider returns at that moment.
     */
    private final Provider<HomeActivity> activityProvider;

    public ActivityDependencyProvider(HomeExtrasReader module, Provider<HomeActivity> activityProvider) {

        this.module = module;
        this.activityProvider = activityProvider;
    }

    @Override
    public MarketsTab get() {
        return provideActivityDependency(module, activityProvider.get());
    }

    public static ActivityDependencyProvider create(HomeExtrasReader module, Provider<HomeActivity> activityProvider) {

        return new ActivityDependencyProvider(module, activityProvider);
    }

    /**
     * Static form of get(); a null from the module throws NullPointerException with the message
     * below.
     */
    public static MarketsTab provideActivityDependency(HomeExtrasReader module, HomeActivity activity) {

        return Preconditions.checkNotNull(
                module.getInitialPortfolioPage(activity),
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }
}

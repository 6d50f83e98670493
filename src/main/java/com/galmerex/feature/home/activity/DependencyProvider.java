/*
 * Supplies a HomeSection by passing the current HomeActivity to
 * HomeExtrasReader.getInitialTutorialStep and refusing a null result.
 */
package com.galmerex.feature.home.activity;

import com.galmerex.feature.tutorial.HomeSection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DependencyProvider implements Factory<HomeSection> {
    private final HomeExtrasReader module;

    /**
     * Queried only inside get(), so building this factory never touches the activity.
     */
    private final Provider<HomeActivity> activityProvider;

    public DependencyProvider(HomeExtrasReader module, Provider<HomeActivity> activityProvider) {

        this.module = module;
        this.activityProvider = activityProvider;
    }

    @Override
    public HomeSection get() {
        return provideDependency(module, activityProvider.get());
    }

    public static DependencyProvider create(HomeExtrasReader module, Provider<HomeActivity> activityProvider) {

        return new DependencyProvider(module, activityProvider);
    }

    /**
     * Static form of get(); throws NullPointerException with the message below if the module
     * returns null.
     */
    public static HomeSection provideDependency(HomeExtrasReader module, HomeActivity activity) {

        return Preconditions.checkNotNull(
                module.getInitialTutorialStep(activity),
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }
}

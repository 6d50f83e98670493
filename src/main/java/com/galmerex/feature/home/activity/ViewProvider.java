/*
 * Supplies a BottomTab by passing the current HomeActivity to
 * HomeExtrasReader.getBottomNavigationItem and refusing a null result.
 */
package com.galmerex.feature.home.activity;

import com.galmerex.ui.view.model.BottomTab;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewProvider implements Factory<BottomTab> {
    private final HomeExtrasReader module;

    /**
     * Resolved inside get(), so each request uses the activity this provider returns at that time.
     */
    private final Provider<HomeActivity> activityProvider;

    public ViewProvider(HomeExtrasReader module, Provider<HomeActivity> activityProvider) {

        this.module = module;
        this.activityProvider = activityProvider;
    }

    @Override
    public BottomTab get() {
        return provideView(module, activityProvider.get());
    }

    public static ViewProvider create(HomeExtrasReader module, Provider<HomeActivity> activityProvider) {

        return new ViewProvider(module, activityProvider);
    }

    /**
     * Static form of get(); throws NullPointerException with the message below when the module
     * returns null.
     */
    public static BottomTab provideView(HomeExtrasReader module, HomeActivity activity) {

        return Preconditions.checkNotNull(
                module.getBottomNavigationItem(activity),
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }
}

/*
 * Dagger factory for the launcher events: get() obtains a LauncherViewModel from the provider and
 * returns module.getEvents for it via provideStatus. It fails with a NullPointerException and the
 * @Provides message if getEvents yields null.
 */
package com.galmerex.feature.launcher.activity.factory;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LauncherStatusFactory implements Factory<LauncherViewModel.LauncherEvents> {
    private final LauncherViewModels module;

    private final Provider<LauncherViewModel> sourceProvider;

    public LauncherStatusFactory(LauncherViewModels module,
                                 Provider<LauncherViewModel> sourceProvider) {
        this.module = module;
        this.sourceProvider = sourceProvider;
    }

    /**
     * Nothing is cached; each call consults the provider again, so any sharing of the view model
     * comes from the provider's scope.
     */
    @Override public LauncherViewModel.LauncherEvents get() {
        return provideStatus(module, sourceProvider.get());
  }

    public static LauncherViewModel.LauncherEvents provideStatus(LauncherViewModels module, LauncherViewModel source) {
        return Preconditions.checkNotNull(
                module.getEvents(source),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static LauncherStatusFactory create(LauncherViewModels module, Provider<LauncherViewModel> sourceProvider) {
        return new LauncherStatusFactory(module, sourceProvider);
    }

}

/*
 * Builds a TutorialPageView for the injector from a LifecycleOwner and a
 * TutorialViewModel.Accessor, both held as providers. Nothing is resolved when the factory is
 * made; each get() resolves both and constructs a new page view.
 */
package com.galmerex.feature.tutorials.activity.factory;

import androidx.lifecycle.LifecycleOwner;

import com.galmerex.feature.tutorials.activity.viewmodel.TutorialViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TutorialControllerFactory implements Factory<TutorialPageView> {

    private final Provider<LifecycleOwner> lifecycleOwnerProvider;
    private final Provider<TutorialViewModel.Accessor> presenterProvider;

    public TutorialControllerFactory(Provider<LifecycleOwner> lifecycleOwnerProvider, Provider<TutorialViewModel.Accessor> presenterProvider) {
        this.lifecycleOwnerProvider = lifecycleOwnerProvider;
        this.presenterProvider = presenterProvider;
    }

    /**
     * Static entry point that does the same as the constructor, with the same argument order.
     */
    public static TutorialControllerFactory create(Provider<LifecycleOwner> lifecycleOwnerProvider, Provider<TutorialViewModel.Accessor> presenterProvider) {
        return new TutorialControllerFactory(lifecycleOwnerProvider, presenterProvider);
    }

    @Override
    public TutorialPageView get() {
        // Providers are called left to right, owner before accessor, once each per call.
        return new TutorialPageView(this.lifecycleOwnerProvider.get(), this.presenterProvider.get());
    }
}

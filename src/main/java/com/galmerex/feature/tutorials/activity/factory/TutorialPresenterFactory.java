/*
 * Produces a TutorialNavigationView from a TutorialViewModel.Events source and an OnboardingFlow.
 * Both come from providers that are only resolved when get() runs, so each call yields a new
 * instance.
 */
package com.galmerex.feature.tutorials.activity.factory;

import com.galmerex.feature.tutorials.activity.viewmodel.TutorialViewModel;
import com.galmerex.ui.view.model.OnboardingFlow;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TutorialPresenterFactory implements Factory<TutorialNavigationView> {

    private final Provider<TutorialViewModel.Events> modelProvider;
    private final Provider<OnboardingFlow> viewProvider;

    public TutorialPresenterFactory(Provider<TutorialViewModel.Events> modelProvider, Provider<OnboardingFlow> viewProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
    }

    public static TutorialPresenterFactory create(Provider<TutorialViewModel.Events> modelProvider, Provider<OnboardingFlow> viewProvider) {
        return new TutorialPresenterFactory(modelProvider, viewProvider);
    }

    @Override
    public TutorialNavigationView get() {
        // Events goes first and OnboardingFlow second, matching the TutorialNavigationView
        // constructor.
        return new TutorialNavigationView(this.modelProvider.get(), this.viewProvider.get());
    }
}

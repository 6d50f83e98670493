/*
 * Makes a SelfExclusionContentPresenter from a ScreenViewCreator and a
 * DefinitePeriodContentComposite, taking one of each from its provider whenever get() is called.
 */
package com.galmerex.selfexclusion.definite;

import com.galmerex.feature.selfExclusion.fragment.period.definite.content.viewController.DefinitePeriodContentComposite;
import com.galmerex.screen.fragment.ScreenViewCreator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefiniteExclusionPresenterFactory implements Factory<SelfExclusionContentPresenter> {
    /**
     * Supplies the ScreenViewCreator passed as the presenter's first argument.
     */
    private final Provider<ScreenViewCreator> factoryProvider;
    private final Provider<DefinitePeriodContentComposite> viewControllerProvider;

    public DefiniteExclusionPresenterFactory(Provider<ScreenViewCreator> factoryProvider,
                                             Provider<DefinitePeriodContentComposite> viewControllerProvider) {
        this.factoryProvider = factoryProvider;
        this.viewControllerProvider = viewControllerProvider;
    }

    /**
     * Static creation method with the same two providers as the constructor.
     */
    public static DefiniteExclusionPresenterFactory create(Provider<ScreenViewCreator> factoryProvider,
                                                           Provider<DefinitePeriodContentComposite> viewControllerProvider) {
        return new DefiniteExclusionPresenterFactory(factoryProvider, viewControllerProvider);
    }

    @Override
    public SelfExclusionContentPresenter get() {
        // A fresh presenter each time; the view creator and the composite are new or shared as
        // their providers decide.
        return new SelfExclusionContentPresenter(factoryProvider.get(), viewControllerProvider.get());
    }
}

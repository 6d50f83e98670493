/*
 * Assembles a MatchesScreenController from four collaborators: a screen view creator, a delegate
 * list, a footer presenter and a group of exclusion decorators. The providers are stored at
 * construction and are only read when get() runs, so no dependency is resolved until an instance
 * is requested. The static create() simply forwards to the constructor, giving callers a static
 * way to build the factory.
 */
package com.galmerex.fragment.di;

import com.galmerex.exclusion.ui.decorator.ExclusionDecoratorGroup;
import com.galmerex.matches.filter2.MatchesDelegateList;
import com.galmerex.screen.fragment.ScreenViewCreator;
import com.galmerex.licensefooter.view.FooterPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Used by dagger to create instances of {@link MatchesScreenController}.
 */
public final class FragmentController_Factory implements Factory<MatchesScreenController> {

    /**
     * Providers are kept instead of resolved values so that every get() asks for its dependencies
     * again. Whether those are fresh or shared objects depends on how each provider is bound.
     */
    private final Provider<ScreenViewCreator> screenViewCreatorProvider;
    private final Provider<MatchesDelegateList> delegateListProvider;
    private final Provider<FooterPresenter> footerPresenterProvider;
    private final Provider<ExclusionDecoratorGroup> exclusionDecoratorsProvider;

    public FragmentController_Factory(Provider<ScreenViewCreator> screenViewCreatorProvider,
                                      Provider<MatchesDelegateList> delegateListProvider,
                                      Provider<FooterPresenter> footerPresenterProvider,
                                      Provider<ExclusionDecoratorGroup> exclusionDecoratorsProvider) {
        this.screenViewCreatorProvider = screenViewCreatorProvider;
        this.delegateListProvider = delegateListProvider;
        this.footerPresenterProvider = footerPresenterProvider;
        this.exclusionDecoratorsProvider = exclusionDecoratorsProvider;
    }

    public static FragmentController_Factory create(Provider<ScreenViewCreator> screenViewCreatorProvider,
                                                Provider<MatchesDelegateList> delegateListProvider,
                                                Provider<FooterPresenter> footerPresenterProvider,
                                                Provider<ExclusionDecoratorGroup> exclusionDecoratorsProvider) {
        return new FragmentController_Factory(screenViewCreatorProvider, delegateListProvider,
                footerPresenterProvider, exclusionDecoratorsProvider);
    }

    /**
     * Each call produces a new MatchesScreenController, with every dependency fetched from its
     * provider at this moment rather than when the factory was built.
     */
    @Override public MatchesScreenController get() {
        return new MatchesScreenController(
                screenViewCreatorProvider.get(), delegateListProvider.get(),
                footerPresenterProvider.get(), exclusionDecoratorsProvider.get());
    }
}

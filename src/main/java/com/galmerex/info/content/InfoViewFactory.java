/*
 * Dagger factory that builds a RootContentController from a ScreenViewCreator and an
 * InfoContentComposite, resolving both providers and constructing a new controller each time get()
 * runs.
 */
package com.galmerex.info.content;

import com.galmerex.feature.common.info.fragment.content.viewController.InfoContentComposite;
import com.galmerex.screen.fragment.ScreenViewCreator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InfoViewFactory implements Factory<RootContentController> {
    private final Provider<ScreenViewCreator> infoProvider;
    private final Provider<InfoContentComposite> viewControllerProvider;

    public InfoViewFactory(Provider<ScreenViewCreator> infoProvider,
            Provider<InfoContentComposite> viewControllerProvider) {
        this.infoProvider = infoProvider;
        this.viewControllerProvider = viewControllerProvider;
    }

    public static InfoViewFactory create(Provider<ScreenViewCreator> infoProvider,
            Provider<InfoContentComposite> viewControllerProvider) {
        return new InfoViewFactory(infoProvider, viewControllerProvider);
    }

    @Override
    public RootContentController get() {
        // The creator goes first and the composite second, matching the RootContentController
        // constructor; because the two types differ, swapping the providers would not compile.
        return new RootContentController(infoProvider.get(), viewControllerProvider.get());
    }
}

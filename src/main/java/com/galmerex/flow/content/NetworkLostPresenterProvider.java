/*
 * Dagger Factory that builds a new ContentBinder on every get(). It takes a ScreenViewCreator and
 * a ContentViewController from their providers at call time and passes them to the constructor in
 * that order.
 */
package com.galmerex.flow.content;

import com.galmerex.screen.fragment.ScreenViewCreator;
import com.galmerex.flow.content.inject.ContentViewController;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class NetworkLostPresenterProvider implements Factory<ContentBinder> {
    private final Provider<ScreenViewCreator> screenViewCreatorProvider;
    /**
     * Despite its name, this supplies the ContentViewController that becomes the binder's second
     * constructor argument.
     */
    private final Provider<ContentViewController> presenterProvider;

    public NetworkLostPresenterProvider(Provider<ScreenViewCreator> screenViewCreatorProvider, Provider<ContentViewController> presenterProvider) {
        this.screenViewCreatorProvider = screenViewCreatorProvider;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public ContentBinder get() {
        // Both providers are asked on each call, so whether the creator and controller are shared
        // depends on how those providers are bound, not on this class.
        return new ContentBinder(this.screenViewCreatorProvider.get(), this.presenterProvider.get());
    }

    public static NetworkLostPresenterProvider create(Provider<ScreenViewCreator> screenViewCreatorProvider, Provider<ContentViewController> presenterProvider) {
        return new NetworkLostPresenterProvider(screenViewCreatorProvider, presenterProvider);
    }
}

/*
 * Builds a new ConfigurePinPresenter on every get() from a ScreenViewCreator and a
 * ConfigurePinComposite taken from their providers. No module is involved: the presenter's
 * constructor is called directly, so there is no null check and no static provide method, only
 * create.
 */
package com.galmerex.h.c.c.configurePin;

import com.galmerex.screen.fragment.ScreenViewCreator;
import com.galmerex.feature.authentication.configurePin.fragment.content.viewController.ConfigurePinComposite;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProvideConfigurePinViewControllerFactory implements Factory<ConfigurePinPresenter> {
    private final Provider<ScreenViewCreator> viewCreator;

    private final Provider<ConfigurePinComposite> composite;

    public ProvideConfigurePinViewControllerFactory(Provider<ScreenViewCreator> viewCreator, Provider<ConfigurePinComposite> composite) {
        this.viewCreator = viewCreator;
        this.composite = composite;
    }

    public static ProvideConfigurePinViewControllerFactory create(Provider<ScreenViewCreator> viewCreator, Provider<ConfigurePinComposite> composite) {
        return new ProvideConfigurePinViewControllerFactory(viewCreator, composite);
    }

    @Override
    public ConfigurePinPresenter get() {
        // Dependencies resolve in constructor argument order, view creator then composite.
        return new ConfigurePinPresenter(viewCreator.get(), composite.get());
    }
}

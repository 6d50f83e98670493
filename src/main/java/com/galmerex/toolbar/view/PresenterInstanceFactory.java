/*
 * Assembles a ToolbarComponents object from a ToolbarDecorator, a HomeButtonHandler and a
 * BackPressRouter, the same three types the other factories in this package build. Each get call
 * pulls all three from their providers and constructs a new ToolbarComponents. Its parts are
 * therefore fresh too, unless the providers reuse instances.
 */
package com.galmerex.toolbar.view;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PresenterInstanceFactory implements Factory<ToolbarComponents> {
    private final Provider<ToolbarDecorator> decoratorProvider;
    private final Provider<HomeButtonHandler> itemProvider;
    private final Provider<BackPressRouter> adapterProvider;

    public PresenterInstanceFactory(
            Provider<ToolbarDecorator> decoratorProvider,
            Provider<HomeButtonHandler> itemProvider,
            Provider<BackPressRouter> adapterProvider
    ) {
        this.decoratorProvider = decoratorProvider;
        this.itemProvider = itemProvider;
        this.adapterProvider = adapterProvider;
    }

    public static PresenterInstanceFactory create(
            Provider<ToolbarDecorator> decoratorProvider,
            Provider<HomeButtonHandler> itemProvider,
            Provider<BackPressRouter> adapterProvider
    ) {
        return new PresenterInstanceFactory(decoratorProvider, itemProvider, adapterProvider);
    }

    @Override
    public ToolbarComponents get() {
        // Providers are resolved left to right (decorator, handler, router), which is also the
        // constructor's parameter order.
        return new ToolbarComponents(decoratorProvider.get(), itemProvider.get(), adapterProvider.get());
    }
}

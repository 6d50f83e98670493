/*
 * Combines an InfoDialogContentDecorator and a DialogButtonReactor into one ControllerGroup,
 * taking both from providers that are read only when get() runs.
 */
package com.galmerex.feature.common.infoDialog.content.viewController;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory for {@link ControllerGroup}.
 */
public final class InfoDialogViewFactory implements Factory<ControllerGroup> {

    private final Provider<InfoDialogContentDecorator> decoratorProvider;
    private final Provider<DialogButtonReactor> controllerProvider;

    public InfoDialogViewFactory(Provider<InfoDialogContentDecorator> decoratorProvider, Provider<DialogButtonReactor> controllerProvider) {
        this.decoratorProvider = decoratorProvider;
        this.controllerProvider = controllerProvider;
    }

    public static InfoDialogViewFactory create(Provider<InfoDialogContentDecorator> decoratorProvider, Provider<DialogButtonReactor> controllerProvider) {
        return new InfoDialogViewFactory(decoratorProvider, controllerProvider);
    }

    @Override
    public ControllerGroup get() {
        // The decorator comes first and the reactor second, following the ControllerGroup
        // constructor order. A new group is made on every call.
        return new ControllerGroup(decoratorProvider.get(), controllerProvider.get());
    }
}

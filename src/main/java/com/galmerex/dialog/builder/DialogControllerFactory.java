/*
 * Dagger factory producing an InfoDialogContentView from a DialogViewCreator and a
 * ControllerGroup, resolving both providers and constructing a fresh view object on each get()
 * call.
 */
package com.galmerex.dialog.builder;

import com.galmerex.feature.common.infoDialog.content.viewController.ControllerGroup;
import com.galmerex.ui.dialog.DialogViewCreator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DialogControllerFactory implements Factory<InfoDialogContentView> {
    private final Provider<DialogViewCreator> infoProvider;
    private final Provider<ControllerGroup> viewControllerProvider;

    public DialogControllerFactory(Provider<DialogViewCreator> infoProvider,
            Provider<ControllerGroup> viewControllerProvider) {
        this.infoProvider = infoProvider;
        this.viewControllerProvider = viewControllerProvider;
    }

    public static DialogControllerFactory create(Provider<DialogViewCreator> infoProvider,
            Provider<ControllerGroup> viewControllerProvider) {
        return new DialogControllerFactory(infoProvider, viewControllerProvider);
    }

    @Override
    public InfoDialogContentView get() {
        // The creator is fetched before the controller group, and both bindings must resolve for
        // the view to be created; nothing is cached between calls.
        return new InfoDialogContentView(infoProvider.get(), viewControllerProvider.get());
    }
}

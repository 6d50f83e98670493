/*
 * Assembles a DialogButtonReactor from three providers: a listener for dialog visibility, a
 * listener for dialog dismissal, and the ButtonCallbacks of the info dialog view model. The
 * providers are stored on construction and read only inside get(), which passes their values to
 * the reactor constructor in the same order as the fields.
 */
package com.galmerex.feature.common.infoDialog.content.viewController;

import com.galmerex.callback.Listener;
import com.galmerex.screen.observer.DialogDismissListener;
import com.galmerex.screen.observer.DialogVisibility;
import com.galmerex.infodialog.viewmodel.InfoDialogViewModel.ButtonCallbacks;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory for {@link DialogButtonReactor}.
 */
public final class InfoDialogControllerFactory implements Factory<DialogButtonReactor> {

    private final Provider<Listener<DialogVisibility>> visibilityListenerProvider;
    private final Provider<Listener<DialogDismissListener>> dismissListenerProvider;
    private final Provider<ButtonCallbacks> useCaseProvider;

    public InfoDialogControllerFactory(Provider<Listener<DialogVisibility>> visibilityListenerProvider, Provider<Listener<DialogDismissListener>> dismissListenerProvider, Provider<ButtonCallbacks> useCaseProvider) {
        this.visibilityListenerProvider = visibilityListenerProvider;
        this.dismissListenerProvider = dismissListenerProvider;
        this.useCaseProvider = useCaseProvider;
    }

    public static InfoDialogControllerFactory create(Provider<Listener<DialogVisibility>> visibilityListenerProvider, Provider<Listener<DialogDismissListener>> dismissListenerProvider, Provider<ButtonCallbacks> useCaseProvider) {
        return new InfoDialogControllerFactory(visibilityListenerProvider, dismissListenerProvider, useCaseProvider);
    }

    @Override
    public DialogButtonReactor get() {
        // Each call builds a new reactor and asks every provider again. The reactor shares
        // listener and callback instances with other reactors only if those providers return the
        // same object each time.
        return new DialogButtonReactor(visibilityListenerProvider.get(), dismissListenerProvider.get(), useCaseProvider.get());
    }
}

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

    private final Provider<Listener<DialogVisibility>> contentDataSourceProvider;
    private final Provider<Listener<DialogDismissListener>> itemDataSourceProvider;
    private final Provider<ButtonCallbacks> useCaseProvider;

    /**
     * contentDataSourceProvider feeds the visibility listener and itemDataSourceProvider the
     * dismiss listener, despite their names.
     */
    public InfoDialogControllerFactory(Provider<Listener<DialogVisibility>> contentDataSourceProvider, Provider<Listener<DialogDismissListener>> itemDataSourceProvider, Provider<ButtonCallbacks> useCaseProvider) {
        this.contentDataSourceProvider = contentDataSourceProvider;
        this.itemDataSourceProvider = itemDataSourceProvider;
        this.useCaseProvider = useCaseProvider;
    }

    public static InfoDialogControllerFactory create(Provider<Listener<DialogVisibility>> contentDataSourceProvider, Provider<Listener<DialogDismissListener>> itemDataSourceProvider, Provider<ButtonCallbacks> useCaseProvider) {
        return new InfoDialogControllerFactory(contentDataSourceProvider, itemDataSourceProvider, useCaseProvider);
    }

    @Override
    public DialogButtonReactor get() {
        // Argument order matches the DialogButtonReactor constructor: visibility listener, dismiss
        // listener, then button callbacks. Swapping the two listener providers would fail to
        // compile only because their generic types differ.
        return new DialogButtonReactor(contentDataSourceProvider.get(), itemDataSourceProvider.get(), useCaseProvider.get());
    }
}

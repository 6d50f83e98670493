/*
 * Dagger factory that asks InfoDialogModule to build an InfoDialogConfig from the InfoDialog its
 * provider yields, failing fast with a NullPointerException if the module returns null.
 */
package com.galmerex.dialog.builder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Exposes the InfoDialogConfig that the module derives from an InfoDialog.
 */
public final class DialogViewModelFactory implements Factory<InfoDialogConfig> {
    private final InfoDialogModule module;
    private final Provider<InfoDialog> presenterProvider;

    public DialogViewModelFactory(InfoDialogModule module, Provider<InfoDialog> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    public static DialogViewModelFactory create(InfoDialogModule module,
            Provider<InfoDialog> presenterProvider) {
        return new DialogViewModelFactory(module, presenterProvider);
    }

    /**
     * Static entry point shared by get() and generated component code; checkNotNull throws with
     * the given message so that a null config never reaches bindings that depend on it, such as
     * DialogPresenterFactory.
     */
    public static InfoDialogConfig provideViewModel(InfoDialogModule module, InfoDialog
            presenter) {
        return Preconditions.checkNotNull(module.provideConfig(presenter), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public InfoDialogConfig get() {
        return provideViewModel(module, presenterProvider.get());
    }
}

/*
 * Dagger factory that exposes the ButtonCallbacks of an InfoDialogViewModel by asking
 * InfoDialogViewModule.provideButtonCallbacks to take them from the provider's view model and
 * rejecting null.
 */
package com.galmerex.infodialog.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DialogSecondFactory implements Factory<InfoDialogViewModel.ButtonCallbacks> {
    private final InfoDialogViewModule module;
    private final Provider<InfoDialogViewModel> presenterProvider;

    public DialogSecondFactory(InfoDialogViewModule module, Provider<InfoDialogViewModel> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    public static DialogSecondFactory create(InfoDialogViewModule module,
            Provider<InfoDialogViewModel> presenterProvider) {
        return new DialogSecondFactory(module, presenterProvider);
    }

    /**
     * Static so generated component code can call it without this factory; when
     * provideButtonCallbacks returns null, checkNotNull throws with the fixed message instead of
     * letting null be injected.
     */
    public static InfoDialogViewModel.ButtonCallbacks provideSecond(InfoDialogViewModule module,
            InfoDialogViewModel presenter) {
        return Preconditions.checkNotNull(module.provideButtonCallbacks(presenter),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public InfoDialogViewModel.ButtonCallbacks get() {
        return provideSecond(module, presenterProvider.get());
    }
}

/*
 * Dagger factory that exposes the ViewState of an InfoDialogViewModel, obtained by passing the
 * provider's view model to InfoDialogViewModule.provideViewState and rejecting a null result.
 */
package com.galmerex.infodialog.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DialogFirstFactory implements Factory<InfoDialogViewModel.ViewState> {
    private final InfoDialogViewModule module;
    private final Provider<InfoDialogViewModel> presenterProvider;

    public DialogFirstFactory(InfoDialogViewModule module, Provider<InfoDialogViewModel> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    public static DialogFirstFactory create(InfoDialogViewModule module,
            Provider<InfoDialogViewModel> presenterProvider) {
        return new DialogFirstFactory(module, presenterProvider);
    }

    /**
     * Static so generated component code can call it with an already-resolved view model; a null
     * from provideViewState raises a NullPointerException with the standard Dagger message.
     */
    public static InfoDialogViewModel.ViewState provideFirst(InfoDialogViewModule module,
            InfoDialogViewModel presenter) {
        return Preconditions.checkNotNull(module.provideViewState(presenter),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public InfoDialogViewModel.ViewState get() {
        return provideFirst(module, presenterProvider.get());
    }
}

/*
 * Dagger factory that produces the InfoDialogViewModel by calling
 * InfoDialogViewModule.createViewModel with a ViewModelProvider.Factory, the dialog fragment and
 * the InfoDialogConfig. get() resolves the three providers and hands them to the static
 * providePresenter, which rejects a null result. The config is the type DialogViewModelFactory
 * builds. The view model is the input DialogFirstFactory and DialogSecondFactory use to obtain the
 * view state and the button callbacks.
 */
package com.galmerex.infodialog.viewmodel;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.galmerex.dialog.builder.InfoDialogConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DialogPresenterFactory implements Factory<InfoDialogViewModel> {
    /**
     * The module is held directly, not through a Provider, so the same module object serves every
     * call.
     */
    private final InfoDialogViewModule module;
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
    private final Provider<AppCompatDialogFragment> dialogProvider;
    private final Provider<InfoDialogConfig> dialogModelProvider;

    public DialogPresenterFactory(InfoDialogViewModule module,
                                  Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
                                  Provider<AppCompatDialogFragment> dialogProvider,
                                  Provider<InfoDialogConfig> dialogModelProvider) {
        this.module = module;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.dialogProvider = dialogProvider;
        this.dialogModelProvider = dialogModelProvider;
    }

    public static DialogPresenterFactory create(InfoDialogViewModule module,
                                                Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
                                                Provider<AppCompatDialogFragment> dialogProvider,
                                                Provider<InfoDialogConfig> dialogModelProvider) {
        return new DialogPresenterFactory(module, viewModelFactoryProvider, dialogProvider, dialogModelProvider);
    }

    /**
     * Static so generated component code can pass arguments that are already resolved; a null from
     * createViewModel becomes a NullPointerException carrying the standard Dagger message.
     */
    public static InfoDialogViewModel providePresenter(InfoDialogViewModule module,
                                                       ViewModelProvider.Factory modelFactory,
                                                       AppCompatDialogFragment dialog,
                                                       InfoDialogConfig model) {
        return Preconditions.checkNotNull(module.createViewModel(modelFactory, dialog, model), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public InfoDialogViewModel get() {
        // Providers are resolved in field order on every call, and nothing is cached here.
        return providePresenter(module, viewModelFactoryProvider.get(), dialogProvider.get(), dialogModelProvider.get());
    }
}

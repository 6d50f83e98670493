package com.galmerex.feature.common.infoDialog.content.viewController;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.galmerex.dialog.builder.InfoDialogConfig;
import com.galmerex.dialog.builder.InfoDialog;
import com.galmerex.infodialog.viewmodel.InfoDialogViewModel.ViewState;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory for {@link InfoDialogContentDecorator}.
 */
public final class InfoDialogContentDecoratorFactory implements Factory<InfoDialogContentDecorator> {

    private final Provider<LifecycleOwner> lifecycleOwnerProvider;
    private final Provider<Context> contextProvider;
    private final Provider<InfoDialog> presenterProvider;
    private final Provider<ViewState> repositoryProvider;
    private final Provider<InfoDialogConfig> storeProvider;

    /**
     * Field names are misleading: presenterProvider supplies the InfoDialog,
     * repositoryProvider the ViewState and storeProvider the InfoDialogConfig.
     */
    public InfoDialogContentDecoratorFactory(Provider<LifecycleOwner> lifecycleOwnerProvider, Provider<Context> contextProvider, Provider<InfoDialog> presenterProvider, Provider<ViewState> repositoryProvider, Provider<InfoDialogConfig> storeProvider) {
        this.lifecycleOwnerProvider = lifecycleOwnerProvider;
        this.contextProvider = contextProvider;
        this.presenterProvider = presenterProvider;
        this.repositoryProvider = repositoryProvider;
        this.storeProvider = storeProvider;
    }

    public static InfoDialogContentDecoratorFactory create(Provider<LifecycleOwner> lifecycleOwnerProvider, Provider<Context> contextProvider, Provider<InfoDialog> presenterProvider, Provider<ViewState> repositoryProvider, Provider<InfoDialogConfig> storeProvider) {
        return new InfoDialogContentDecoratorFactory(lifecycleOwnerProvider, contextProvider, presenterProvider, repositoryProvider, storeProvider);
    }

    @Override
    public InfoDialogContentDecorator get() {
        // Each get() pulls a fresh value from every provider, so a new decorator is built per call
        // unless the providers are scoped. The arguments must stay in constructor order; the field
        // names do not match their types, so go by the type.
        return new InfoDialogContentDecorator(lifecycleOwnerProvider.get(), contextProvider.get(), presenterProvider.get(), repositoryProvider.get(), storeProvider.get());
    }
}

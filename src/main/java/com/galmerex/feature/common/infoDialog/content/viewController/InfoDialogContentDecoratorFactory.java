/*
 * Builds an InfoDialogContentDecorator from five providers: a lifecycle owner, an Android context,
 * an info dialog, its view state and its config. The constructor and the static create method only
 * store the providers, and none of them is read until get() runs. Each value is therefore resolved
 * at the moment a decorator is needed, not when the factory is made.
 */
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

    /**
     * Providers are held rather than their values, so each get() can resolve them again instead of
     * reusing one object captured at construction time.
     */
    private final Provider<LifecycleOwner> lifecycleOwnerProvider;
    private final Provider<Context> contextProvider;
    private final Provider<InfoDialog> infoDialogProvider;
    private final Provider<ViewState> viewStateProvider;
    private final Provider<InfoDialogConfig> configProvider;

    public InfoDialogContentDecoratorFactory(Provider<LifecycleOwner> lifecycleOwnerProvider, Provider<Context> contextProvider, Provider<InfoDialog> infoDialogProvider, Provider<ViewState> viewStateProvider, Provider<InfoDialogConfig> configProvider) {
        this.lifecycleOwnerProvider = lifecycleOwnerProvider;
        this.contextProvider = contextProvider;
        this.infoDialogProvider = infoDialogProvider;
        this.viewStateProvider = viewStateProvider;
        this.configProvider = configProvider;
    }

    /**
     * Static counterpart of the constructor, taking the same five providers in the same order. It
     * returns a new factory on each call and does not check the providers for null.
     */
    public static InfoDialogContentDecoratorFactory create(Provider<LifecycleOwner> lifecycleOwnerProvider, Provider<Context> contextProvider, Provider<InfoDialog> infoDialogProvider, Provider<ViewState> viewStateProvider, Provider<InfoDialogConfig> configProvider) {
        return new InfoDialogContentDecoratorFactory(lifecycleOwnerProvider, contextProvider, infoDialogProvider, viewStateProvider, configProvider);
    }

    @Override
    public InfoDialogContentDecorator get() {
        // Each get() pulls a fresh value from every provider, so a new decorator is built per call
        // unless the providers are scoped. The arguments must stay in constructor order.
        return new InfoDialogContentDecorator(lifecycleOwnerProvider.get(), contextProvider.get(), infoDialogProvider.get(), viewStateProvider.get(), configProvider.get());
    }
}

/*
 * Dagger factory that exposes the ContentActions part of a ContentViewModel by passing the
 * provider's view model to ContentViewModelProvider.getActions and refusing a null result.
 */
package com.galmerex.info.content.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InfoSecondFactory implements Factory<ContentViewModel.ContentActions> {
    private final ContentViewModelProvider module;
    private final Provider<ContentViewModel> presenterProvider;

    public InfoSecondFactory(ContentViewModelProvider module, Provider<ContentViewModel> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    public static InfoSecondFactory create(ContentViewModelProvider module,
            Provider<ContentViewModel> presenterProvider) {
        return new InfoSecondFactory(module, presenterProvider);
    }

    /**
     * Static so generated code can call it without the factory instance; a null from getActions
     * becomes a NullPointerException carrying the standard Dagger message.
     */
    public static ContentViewModel.ContentActions provideSecond(ContentViewModelProvider module,
            ContentViewModel presenter) {
        return Preconditions.checkNotNull(module.getActions(presenter), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ContentViewModel.ContentActions get() {
        return provideSecond(module, presenterProvider.get());
    }
}

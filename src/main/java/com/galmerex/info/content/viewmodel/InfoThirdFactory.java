/*
 * Dagger factory that exposes the ContentEvents part of a ContentViewModel, letting
 * ContentViewModelProvider.getEvents pick it from the provider's view model and rejecting a null
 * result.
 */
package com.galmerex.info.content.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InfoThirdFactory implements Factory<ContentViewModel.ContentEvents> {
    private final ContentViewModelProvider module;
    private final Provider<ContentViewModel> presenterProvider;

    public InfoThirdFactory(ContentViewModelProvider module, Provider<ContentViewModel> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    public static InfoThirdFactory create(ContentViewModelProvider module,
            Provider<ContentViewModel> presenterProvider) {
        return new InfoThirdFactory(module, presenterProvider);
    }

    /**
     * Static so generated code can call it without this factory; when getEvents returns null,
     * Preconditions.checkNotNull throws with the fixed message instead of injecting null.
     */
    public static ContentViewModel.ContentEvents provideThird(ContentViewModelProvider module,
            ContentViewModel presenter) {
        return Preconditions.checkNotNull(module.getEvents(presenter), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ContentViewModel.ContentEvents get() {
        return provideThird(module, presenterProvider.get());
    }
}

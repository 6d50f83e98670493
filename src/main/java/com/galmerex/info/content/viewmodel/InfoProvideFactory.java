/*
 * Dagger factory that exposes the ContentState part of a ContentViewModel: it asks
 * ContentViewModelProvider.getState to extract the state from the view model its provider yields
 * and rejects a null result.
 */
package com.galmerex.info.content.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InfoProvideFactory implements Factory<ContentViewModel.ContentState> {
    private final ContentViewModelProvider module;
    private final Provider<ContentViewModel> presenterProvider;

    public InfoProvideFactory(ContentViewModelProvider module, Provider<ContentViewModel> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    public static InfoProvideFactory create(ContentViewModelProvider module,
            Provider<ContentViewModel> presenterProvider) {
        return new InfoProvideFactory(module, presenterProvider);
    }

    /**
     * Static so generated code can call it directly; Preconditions.checkNotNull throws a
     * NullPointerException with the fixed message when getState returns null.
     */
    public static ContentViewModel.ContentState provideFirst(ContentViewModelProvider module,
            ContentViewModel presenter) {
        return Preconditions.checkNotNull(module.getState(presenter), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ContentViewModel.ContentState get() {
        return provideFirst(module, presenterProvider.get());
    }
}

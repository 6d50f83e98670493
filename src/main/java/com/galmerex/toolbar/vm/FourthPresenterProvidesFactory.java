/*
 * Exposes a BackEvent taken from a ToolbarViewModel by resolving the view model from its provider
 * and passing it to the module's getBackEvent. Only references are kept at construction. Each get
 * call resolves the view model again and asks the module for a new result.
 */
package com.galmerex.toolbar.vm;

import com.galmerex.toolbar.vm.ToolbarViewModel.BackEvent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FourthPresenterProvidesFactory implements Factory<BackEvent> {
    private final ToolbarViewModelProvider module;
    private final Provider<ToolbarViewModel> provider;

    public FourthPresenterProvidesFactory(
            ToolbarViewModelProvider module,
            Provider<ToolbarViewModel> provider
    ) {
        this.module = module;
        this.provider = provider;
    }

    public static FourthPresenterProvidesFactory create(
            ToolbarViewModelProvider module,
            Provider<ToolbarViewModel> provider
    ) {
        return new FourthPresenterProvidesFactory(module, provider);
    }

    /**
     * Here provider names the resolved view model rather than a Provider. A null BackEvent from
     * the module throws a NullPointerException carrying the message.
     */
    public static BackEvent provide(ToolbarViewModelProvider instance, ToolbarViewModel provider) {
        return Preconditions.checkNotNull(instance.getBackEvent(provider), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public BackEvent get() {
        return provide(module, provider.get());
    }
}

/*
 * Exposes a TitleSink taken from a ToolbarViewModel by resolving the view model from its provider
 * and passing it to the module's getTitleSink. The module and provider are stored at construction,
 * and each get call resolves the view model and calls the module again.
 */
package com.galmerex.toolbar.vm;

import com.galmerex.toolbar.vm.ToolbarViewModel.TitleSink;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ThirdPresenterProvidesFactory implements Factory<TitleSink> {
    private final ToolbarViewModelProvider module;
    private final Provider<ToolbarViewModel> provider;

    public ThirdPresenterProvidesFactory(
            ToolbarViewModelProvider module,
            Provider<ToolbarViewModel> provider
    ) {
        this.module = module;
        this.provider = provider;
    }

    public static ThirdPresenterProvidesFactory create(
            ToolbarViewModelProvider module,
            Provider<ToolbarViewModel> provider
    ) {
        return new ThirdPresenterProvidesFactory(module, provider);
    }

    /**
     * The parameter named provider holds the view model itself. A null TitleSink from the module
     * throws a NullPointerException carrying the message.
     */
    public static TitleSink provide(ToolbarViewModelProvider instance, ToolbarViewModel provider) {
        return Preconditions.checkNotNull(instance.getTitleSink(provider), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public TitleSink get() {
        return provide(module, provider.get());
    }
}

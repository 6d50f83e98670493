/*
 * Exposes the TitleState of a ToolbarViewModel as a separate binding by resolving the view model
 * from its provider and passing it to the module's provideTitleState. Construction only stores the
 * module and provider, and each get call resolves the view model and calls the module again.
 */
package com.galmerex.toolbar;

import com.galmerex.toolbar.ToolbarViewModel.TitleState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ItemProvidesFactory implements Factory<TitleState> {
    private final ToolbarAccessors module;
    private final Provider<ToolbarViewModel> provider;

    public ItemProvidesFactory(
            ToolbarAccessors module,
            Provider<ToolbarViewModel> provider
    ) {
        this.module = module;
        this.provider = provider;
    }

    public static ItemProvidesFactory create(
            ToolbarAccessors module,
            Provider<ToolbarViewModel> provider
    ) {
        return new ItemProvidesFactory(module, provider);
    }

    /**
     * A null TitleState from the module is rejected here with a NullPointerException carrying the
     * message, so injected values are never null.
     */
    public static TitleState provide(ToolbarAccessors instance, ToolbarViewModel vm) {
        return Preconditions.checkNotNull(instance.provideTitleState(vm), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public TitleState get() {
        return provide(module, provider.get());
    }
}

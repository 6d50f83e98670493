/*
 * Exposes the BackListener of a ToolbarViewModel as its own binding: get resolves the view model
 * from its provider and hands it to the module's provideBackListener. No value is held between
 * calls, so each get call repeats both the lookup and the module call.
 */
package com.galmerex.toolbar;

import com.galmerex.toolbar.ToolbarViewModel.BackListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SecondItemProvidesFactory implements Factory<BackListener> {
    private final ToolbarAccessors module;
    private final Provider<ToolbarViewModel> provider;

    public SecondItemProvidesFactory(
            ToolbarAccessors module,
            Provider<ToolbarViewModel> provider
    ) {
        this.module = module;
        this.provider = provider;
    }

    public static SecondItemProvidesFactory create(
            ToolbarAccessors module,
            Provider<ToolbarViewModel> provider
    ) {
        return new SecondItemProvidesFactory(module, provider);
    }

    /**
     * Rejects a null BackListener from the module with a NullPointerException carrying the
     * message, so callers of get or provide always receive a non-null listener.
     */
    public static BackListener provide(ToolbarAccessors instance, ToolbarViewModel vm) {
        return Preconditions.checkNotNull(instance.provideBackListener(vm), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public BackListener get() {
        return provide(module, provider.get());
    }
}

/*
 * Exposes the BackFlow of a ToolbarViewModel as its own injectable value: get fetches the view
 * model from its provider and passes it to the module's provideBackFlow. Nothing is resolved at
 * construction. Each get call repeats the lookup, so whether callers share one view model is
 * decided by the provider passed in.
 */
package com.galmerex.toolbar;

import com.galmerex.toolbar.ToolbarViewModel.BackFlow;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FourthItemProvidesFactory implements Factory<BackFlow> {
    private final ToolbarAccessors module;
    private final Provider<ToolbarViewModel> provider;

    public FourthItemProvidesFactory(
            ToolbarAccessors module,
            Provider<ToolbarViewModel> provider
    ) {
        this.module = module;
        this.provider = provider;
    }

    public static FourthItemProvidesFactory create(
            ToolbarAccessors module,
            Provider<ToolbarViewModel> provider
    ) {
        return new FourthItemProvidesFactory(module, provider);
    }

    /**
     * Wraps the module call so that a null BackFlow throws a NullPointerException with the given
     * message rather than being injected.
     */
    public static BackFlow provide(ToolbarAccessors instance, ToolbarViewModel vm) {
        return Preconditions.checkNotNull(instance.provideBackFlow(vm), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public BackFlow get() {
        return provide(module, provider.get());
    }
}

/*
 * Exposes the ToolbarCommands of a ToolbarViewModel as a separate binding by resolving the view
 * model and passing it to the module's provideCommands. The module and provider are only stored at
 * construction, and every get call resolves the view model and calls the module afresh.
 */
package com.galmerex.toolbar;

import com.galmerex.toolbar.ToolbarViewModel.ToolbarCommands;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ThirdItemProvidesFactory implements Factory<ToolbarCommands> {
    private final ToolbarAccessors module;
    private final Provider<ToolbarViewModel> provider;

    public ThirdItemProvidesFactory(
            ToolbarAccessors module,
            Provider<ToolbarViewModel> provider
    ) {
        this.module = module;
        this.provider = provider;
    }

    public static ThirdItemProvidesFactory create(
            ToolbarAccessors module,
            Provider<ToolbarViewModel> provider
    ) {
        return new ThirdItemProvidesFactory(module, provider);
    }

    /**
     * A null ToolbarCommands from the module throws a NullPointerException with the message here,
     * so no null ever reaches an injection site through this path.
     */
    public static ToolbarCommands provide(ToolbarAccessors instance, ToolbarViewModel vm) {
        return Preconditions.checkNotNull(instance.provideCommands(vm), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ToolbarCommands get() {
        return provide(module, provider.get());
    }
}

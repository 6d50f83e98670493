/*
 * Exposes a TitleAccessor taken from a ToolbarViewModel: get resolves the view model from its
 * provider and passes it to the module's getTitleState. Construction only stores the module and
 * provider. Each get call repeats the view-model lookup and the module call, with nothing cached
 * here.
 */
package com.galmerex.toolbar.vm;

import com.galmerex.toolbar.vm.ToolbarViewModel.TitleAccessor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FirstPresenterProvidesFactory implements Factory<TitleAccessor> {
    private final ToolbarViewModelProvider module;
    private final Provider<ToolbarViewModel> provider;

    public FirstPresenterProvidesFactory(
            ToolbarViewModelProvider module,
            Provider<ToolbarViewModel> provider
    ) {
        this.module = module;
        this.provider = provider;
    }

    public static FirstPresenterProvidesFactory create(
            ToolbarViewModelProvider module,
            Provider<ToolbarViewModel> provider
    ) {
        return new FirstPresenterProvidesFactory(module, provider);
    }

    /**
     * The parameter named provider is the view model itself, not a Provider. A null from
     * getTitleState throws a NullPointerException with the message.
     */
    public static TitleAccessor provide(ToolbarViewModelProvider instance, ToolbarViewModel provider) {
        return Preconditions.checkNotNull(instance.getTitleState(provider), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public TitleAccessor get() {
        return provide(module, provider.get());
    }
}

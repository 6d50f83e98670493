/*
 * Exposes a NavigationHandler taken from a ToolbarViewModel: get resolves the view model from its
 * provider and hands it to the module's getNavigation. Construction stores references only. Every
 * get call repeats the lookup and the module call, so nothing is cached in this class.
 */
package com.galmerex.toolbar.vm;

import com.galmerex.toolbar.vm.ToolbarViewModel.NavigationHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SecondPresenterProvidesFactory implements Factory<NavigationHandler> {
    private final ToolbarViewModelProvider module;
    private final Provider<ToolbarViewModel> provider;

    public SecondPresenterProvidesFactory(
            ToolbarViewModelProvider module,
            Provider<ToolbarViewModel> provider
    ) {
        this.module = module;
        this.provider = provider;
    }

    public static SecondPresenterProvidesFactory create(
            ToolbarViewModelProvider module,
            Provider<ToolbarViewModel> provider
    ) {
        return new SecondPresenterProvidesFactory(module, provider);
    }

    /**
     * The argument named provider is the resolved view model, not a Provider. A null from
     * getNavigation throws a NullPointerException with the message.
     */
    public static NavigationHandler provide(ToolbarViewModelProvider instance, ToolbarViewModel provider) {
        return Preconditions.checkNotNull(instance.getNavigation(provider), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public NavigationHandler get() {
        return provide(module, provider.get());
    }
}

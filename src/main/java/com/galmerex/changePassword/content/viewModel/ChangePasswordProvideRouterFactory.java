/*
 * Dagger Factory that supplies an AddressModel binding by handing the ChangePasswordContentVM from
 * its provider to the module's providePostingCallbackFactory.
 */
package com.galmerex.changePassword.content.viewModel;

import com.galmerex.f.a.invocation.AddressModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChangePasswordProvideRouterFactory implements Factory<AddressModel>
{
    private final ChangePasswordViewModelProvider module;
    private final Provider<ChangePasswordContentVM> dependencyProvider;

    public ChangePasswordProvideRouterFactory(
            ChangePasswordViewModelProvider module,
            Provider<ChangePasswordContentVM> dependencyProvider)
    {
        this.module = module;
        this.dependencyProvider = dependencyProvider;
    }

    /**
     * Static provision that takes the module and view model explicitly. The returned AddressModel
     * is whatever providePostingCallbackFactory builds from that view model.
     */
    public static AddressModel provideRouter(
            ChangePasswordViewModelProvider instance,
            ChangePasswordContentVM dependency)
    {
        // A null result is rejected with a NullPointerException carrying this message.
        return Preconditions.checkNotNull(instance.providePostingCallbackFactory(dependency),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ChangePasswordProvideRouterFactory create(
            ChangePasswordViewModelProvider module,
            Provider<ChangePasswordContentVM> dependencyProvider)
    {
        return new ChangePasswordProvideRouterFactory(module, dependencyProvider);
    }

    @Override
    public AddressModel get()
    {
        // Resolves the view model on each call before delegating to provideRouter.
        return provideRouter(module, dependencyProvider.get());
    }
}

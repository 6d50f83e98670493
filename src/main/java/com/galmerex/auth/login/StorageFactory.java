/*
 * Dagger factory that supplies an AddressModel by calling LoginModule.provideResultCallbacks with
 * a ContentContract from the injected provider. get() resolves that provider on each call and
 * delegates to the static provideStorage, which generated code can call with an already-resolved
 * argument.
 */
package com.galmerex.auth.login;

import com.galmerex.f.a.invocation.AddressModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StorageFactory implements Factory<AddressModel> {
    private final LoginModule module;
    private final Provider<ContentContract> viewModelProvider;

    public StorageFactory(LoginModule module, Provider<ContentContract> viewModelProvider) {
        this.module = module;
        this.viewModelProvider = viewModelProvider;
    }

    public static StorageFactory create(LoginModule module, Provider<ContentContract> viewModelProvider) {
        return new StorageFactory(module, viewModelProvider);
    }

    public static AddressModel provideStorage(LoginModule module, ContentContract viewModel) {
        AddressModel addressModel = module.provideResultCallbacks(viewModel);
        // A null from the module throws a NullPointerException with this message, since the
        // binding is not nullable.
        Preconditions.checkNotNull(addressModel, "Cannot return null from a non-@Nullable @Provides method");
        return addressModel;
    }

    @Override
    public AddressModel get() {
        return provideStorage(module, viewModelProvider.get());
    }
}

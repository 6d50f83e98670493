/*
 * Supplies an AddressModel binding derived from a FingerprintViewModel. get() fetches the view
 * model and passes it to the static provideResult, which calls the module's
 * provideFingerprintPostingCallbackFactory and throws NullPointerException if that returns null.
 * The create helper builds the factory from the module and the view-model provider.
 */
package com.galmerex.authentication.biometric.di;

import com.galmerex.f.a.invocation.AddressModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideResultFactory implements Factory<AddressModel> {
    private final FingerprintViewModelProvider module;

    private final Provider<FingerprintViewModel> provider;

    public ProvideResultFactory(FingerprintViewModelProvider module, Provider<FingerprintViewModel> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static AddressModel provideResult(FingerprintViewModelProvider instance, FingerprintViewModel viewModel) {
        AddressModel result = instance.provideFingerprintPostingCallbackFactory(viewModel);
        Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }

    public static ProvideResultFactory create(FingerprintViewModelProvider module, Provider<FingerprintViewModel> provider) {
        return new ProvideResultFactory(module, provider);
    }

    @Override
    public AddressModel get() {
        // Delegating through the static method means the null check applies on this path too.
        return provideResult(module, provider.get());
    }
}

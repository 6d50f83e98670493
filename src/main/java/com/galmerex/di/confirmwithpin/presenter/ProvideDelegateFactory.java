/*
 * Supplies an AddressModel by getting a PinConfirmViewModel from its provider and passing it to
 * getPostingCallbackFactory on the PinConfirmViewModelFactory module.
 */
package com.galmerex.di.confirmwithpin.presenter;

import com.galmerex.f.a.invocation.AddressModel;

import dagger.internal.Factory;

import java.util.Objects;

import javax.inject.Provider;

public final class ProvideDelegateFactory implements Factory<AddressModel> {

    private final PinConfirmViewModelFactory viewModelFactory;
    private final Provider<PinConfirmViewModel> viewModel;

    public ProvideDelegateFactory(PinConfirmViewModelFactory viewModelFactory, Provider<PinConfirmViewModel> viewModel) {
        this.viewModelFactory = viewModelFactory;
        this.viewModel = viewModel;
    }

    @Override
    public AddressModel get() {
        // The view model is requested anew on each get(); this factory caches neither it nor the
        // result.
        return provideDelegate(viewModelFactory, viewModel.get());
    }

    public static ProvideDelegateFactory create(
        PinConfirmViewModelFactory viewModelFactory,
        Provider<PinConfirmViewModel> viewModel
    ) {
        return new ProvideDelegateFactory(viewModelFactory, viewModel);
    }

    public static AddressModel provideDelegate(PinConfirmViewModelFactory viewModelFactory, PinConfirmViewModel viewModel) {
        // A null from the module fails fast here with a NullPointerException instead of being
        // injected.
        return Objects.requireNonNull(viewModelFactory.getPostingCallbackFactory(viewModel), "Cannot return null from a non-@Nullable @Provides method");
    }

}

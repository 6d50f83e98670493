/*
 * Supplies an AddressModel derived from a ConfirmWithPasswordViewModel, the password-flow
 * counterpart of the fingerprint module's AddressModel binding. get() fetches the view model and
 * calls the static provideResult. That method delegates to the ConfirmWithPasswordBinder's
 * provideResult and throws NullPointerException on a null result.
 */
package com.galmerex.h.c.e.confirmWithPassword.viewModel;

import com.galmerex.f.a.invocation.AddressModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideConfirmWithPasswordResultFactory implements Factory<AddressModel> {
    private final ConfirmWithPasswordBinder binder;

    private final Provider<ConfirmWithPasswordViewModel> viewModel;

    public ProvideConfirmWithPasswordResultFactory(ConfirmWithPasswordBinder binder, Provider<ConfirmWithPasswordViewModel> viewModel) {
        this.binder = binder;
        this.viewModel = viewModel;
    }

    public static ProvideConfirmWithPasswordResultFactory create(ConfirmWithPasswordBinder binder, Provider<ConfirmWithPasswordViewModel> viewModel) {
        return new ProvideConfirmWithPasswordResultFactory(binder, viewModel);
    }

    public static AddressModel provideResult(ConfirmWithPasswordBinder instance, ConfirmWithPasswordViewModel viewModel) {
        AddressModel result = instance.provideResult(viewModel);
        Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }

    @Override
    public AddressModel get() {
        // Going through the static method keeps the null check on the instance path as well.
        return provideResult(binder, viewModel.get());
    }
}

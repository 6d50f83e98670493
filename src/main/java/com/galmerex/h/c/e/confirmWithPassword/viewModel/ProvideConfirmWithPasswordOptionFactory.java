/*
 * Supplies ConfirmWithPasswordViewModel.ResultChannels to the graph. get() resolves a
 * ConfirmWithPasswordViewModel and passes it to the static provideResultChannels, which calls the
 * binder's provideResultChannels and rejects null. Callers that already hold a binder and view
 * model can use provideResultChannels directly and skip the factory.
 */
package com.galmerex.h.c.e.confirmWithPassword.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideConfirmWithPasswordOptionFactory implements Factory<ConfirmWithPasswordViewModel.ResultChannels> {
    private final ConfirmWithPasswordBinder binder;

    private final Provider<ConfirmWithPasswordViewModel> viewModel;

    public ProvideConfirmWithPasswordOptionFactory(ConfirmWithPasswordBinder binder, Provider<ConfirmWithPasswordViewModel> viewModel) {
        this.binder = binder;
        this.viewModel = viewModel;
    }

    public static ProvideConfirmWithPasswordOptionFactory create(ConfirmWithPasswordBinder binder, Provider<ConfirmWithPasswordViewModel> viewModel) {
        return new ProvideConfirmWithPasswordOptionFactory(binder, viewModel);
    }

    public static ConfirmWithPasswordViewModel.ResultChannels provideResultChannels(ConfirmWithPasswordBinder instance, ConfirmWithPasswordViewModel viewModel) {
        ConfirmWithPasswordViewModel.ResultChannels result = instance.provideResultChannels(viewModel);
        // The binding is not declared nullable, so a null from the binder throws
        // NullPointerException.
        Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }

    @Override
    public ConfirmWithPasswordViewModel.ResultChannels get() {
        return provideResultChannels(binder, viewModel.get());
    }
}

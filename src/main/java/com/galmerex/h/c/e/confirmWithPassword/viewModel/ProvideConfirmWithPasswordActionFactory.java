/*
 * Supplies ConfirmWithPasswordViewModel.PostingAccessor by deriving it from a
 * ConfirmWithPasswordViewModel. get() obtains the view model from its provider and, together with
 * the ConfirmWithPasswordBinder module, passes it to the static providePostingAccessor. That
 * method delegates to the binder and throws NullPointerException if the binder returns null. The
 * create method builds the factory from the same binder and provider.
 */
package com.galmerex.h.c.e.confirmWithPassword.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideConfirmWithPasswordActionFactory implements Factory<ConfirmWithPasswordViewModel.PostingAccessor> {
    private final ConfirmWithPasswordBinder binder;

    private final Provider<ConfirmWithPasswordViewModel> viewModel;

    public ProvideConfirmWithPasswordActionFactory(ConfirmWithPasswordBinder binder, Provider<ConfirmWithPasswordViewModel> viewModel) {
        this.binder = binder;
        this.viewModel = viewModel;
    }

    public static ProvideConfirmWithPasswordActionFactory create(ConfirmWithPasswordBinder binder, Provider<ConfirmWithPasswordViewModel> viewModel) {
        return new ProvideConfirmWithPasswordActionFactory(binder, viewModel);
    }

    public static ConfirmWithPasswordViewModel.PostingAccessor providePostingAccessor(ConfirmWithPasswordBinder instance, ConfirmWithPasswordViewModel viewModel) {
        ConfirmWithPasswordViewModel.PostingAccessor result = instance.providePostingAccessor(viewModel);
        Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }

    @Override
    public ConfirmWithPasswordViewModel.PostingAccessor get() {
        // The view model is requested from the provider on each call.
        return providePostingAccessor(binder, viewModel.get());
    }
}

/*
 * Supplies ConfirmWithPasswordViewModel.ToolbarHost to the dependency graph. Each get() resolves
 * the view model from its provider and routes it through the static provideToolbarHost. That
 * method obtains the toolbar host from the ConfirmWithPasswordBinder and checks that it is not
 * null. Like the other view-model-derived factories here, it depends on the view model factory for
 * its input.
 */
package com.galmerex.h.c.e.confirmWithPassword.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideConfirmWithPasswordStateFactory implements Factory<ConfirmWithPasswordViewModel.ToolbarHost> {
    private final ConfirmWithPasswordBinder binder;

    private final Provider<ConfirmWithPasswordViewModel> viewModel;

    public ProvideConfirmWithPasswordStateFactory(ConfirmWithPasswordBinder binder, Provider<ConfirmWithPasswordViewModel> viewModel) {
        this.binder = binder;
        this.viewModel = viewModel;
    }

    public static ProvideConfirmWithPasswordStateFactory create(ConfirmWithPasswordBinder binder, Provider<ConfirmWithPasswordViewModel> viewModel) {
        return new ProvideConfirmWithPasswordStateFactory(binder, viewModel);
    }

    public static ConfirmWithPasswordViewModel.ToolbarHost provideToolbarHost(ConfirmWithPasswordBinder instance, ConfirmWithPasswordViewModel viewModel) {
        ConfirmWithPasswordViewModel.ToolbarHost result = instance.provideToolbarHost(viewModel);
        // Null from the binder raises NullPointerException with this message.
        Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }

    @Override
    public ConfirmWithPasswordViewModel.ToolbarHost get() {
        return provideToolbarHost(binder, viewModel.get());
    }
}

/*
 * Supplies ConfirmWithPasswordViewModel.NavigationHandler, one of several interfaces this
 * package's factories derive from a ConfirmWithPasswordViewModel. Every get() pulls the view model
 * from the provider and hands it to the static provideNavigationHandler. That method asks the
 * ConfirmWithPasswordBinder for the handler and fails fast on null.
 */
package com.galmerex.h.c.e.confirmWithPassword.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideConfirmWithPasswordEventFactory implements Factory<ConfirmWithPasswordViewModel.NavigationHandler> {
    private final ConfirmWithPasswordBinder binder;

    private final Provider<ConfirmWithPasswordViewModel> viewModel;

    public ProvideConfirmWithPasswordEventFactory(ConfirmWithPasswordBinder binder, Provider<ConfirmWithPasswordViewModel> viewModel) {
        this.binder = binder;
        this.viewModel = viewModel;
    }

    public static ProvideConfirmWithPasswordEventFactory create(ConfirmWithPasswordBinder binder, Provider<ConfirmWithPasswordViewModel> viewModel) {
        return new ProvideConfirmWithPasswordEventFactory(binder, viewModel);
    }

    public static ConfirmWithPasswordViewModel.NavigationHandler provideNavigationHandler(ConfirmWithPasswordBinder instance, ConfirmWithPasswordViewModel viewModel) {
        ConfirmWithPasswordViewModel.NavigationHandler result = instance.provideNavigationHandler(viewModel);
        // Provision stops with NullPointerException here rather than injecting a null handler into
        // dependents.
        Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }

    @Override
    public ConfirmWithPasswordViewModel.NavigationHandler get() {
        return provideNavigationHandler(binder, viewModel.get());
    }
}

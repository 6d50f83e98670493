/*
 * Supplies ConfirmWithPasswordDecorator instances built from a lifecycle owner and the view
 * model's PostingAccessor. Both lookups wait until get() runs, so creating the factory does not
 * touch either binding.
 */
package com.galmerex.feature.authentication.confirmWithPassword.fragment.content.viewController;

import androidx.lifecycle.LifecycleOwner;

import com.galmerex.h.c.e.confirmWithPassword.viewModel.ConfirmWithPasswordViewModel;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ConfirmWithPasswordPresenterFactory implements Factory<ConfirmWithPasswordDecorator> {

    private final Provider<LifecycleOwner> lifecycleOwner;
    private final Provider<ConfirmWithPasswordViewModel.PostingAccessor> model;

    public ConfirmWithPasswordPresenterFactory(Provider<LifecycleOwner> lifecycleOwner, Provider<ConfirmWithPasswordViewModel.PostingAccessor> model) {
        this.lifecycleOwner = lifecycleOwner;
        this.model = model;
    }

    public static ConfirmWithPasswordPresenterFactory create(Provider<LifecycleOwner> lifecycleOwner, Provider<ConfirmWithPasswordViewModel.PostingAccessor> model) {
        return new ConfirmWithPasswordPresenterFactory(lifecycleOwner, model);
    }

    @Override
    public ConfirmWithPasswordDecorator get() {
        // A new decorator is built on every call, and the lifecycle owner is resolved before the
        // accessor. This factory keeps no instance between calls.
        return new ConfirmWithPasswordDecorator(lifecycleOwner.get(), model.get());
    }
}

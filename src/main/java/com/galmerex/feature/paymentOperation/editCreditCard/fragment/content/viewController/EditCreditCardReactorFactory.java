/*
 * Creates an EditCreditCardReactor from a LifecycleOwner and an EditCardView.ViewActions, each
 * resolved when get() runs. Unlike the router and decorator factories beside it, this factory
 * needs no AppCompatActivity.
 */
package com.galmerex.feature.paymentOperation.editCreditCard.fragment.content.viewController;

import androidx.lifecycle.LifecycleOwner;

import com.galmerex.addCreditCard.viewController.editCard.EditCardView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditCreditCardReactorFactory implements Factory<EditCreditCardReactor> {
    private final Provider<LifecycleOwner> lifecycleOwner;

    private final Provider<EditCardView.ViewActions> dependencies;

    public EditCreditCardReactorFactory(Provider<LifecycleOwner> lifecycleOwner,
        Provider<EditCardView.ViewActions> dependencies) {
        this.lifecycleOwner = lifecycleOwner;
        this.dependencies = dependencies;
    }

    public static EditCreditCardReactorFactory create(Provider<LifecycleOwner> lifecycleOwner,
        Provider<EditCardView.ViewActions> dependencies) {
        return new EditCreditCardReactorFactory(lifecycleOwner, dependencies);
    }

    @Override
    public EditCreditCardReactor get() {
        // A new reactor is made on every call, with the lifecycle owner as its first argument and
        // the view actions as its second.
        return new EditCreditCardReactor(lifecycleOwner.get(), dependencies.get());
    }
}

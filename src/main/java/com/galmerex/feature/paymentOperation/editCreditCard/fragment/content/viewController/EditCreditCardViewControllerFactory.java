/*
 * Creates an EditCreditCardDecorator from a LifecycleOwner, an EditCardView.ViewState and an
 * AppCompatActivity. Nothing is resolved when the factory is constructed. get() pulls each
 * provider in turn and returns a new decorator, the type that EditCreditCardContentFactory passes
 * as the first part of its group.
 */
package com.galmerex.feature.paymentOperation.editCreditCard.fragment.content.viewController;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwner;

import com.galmerex.addCreditCard.viewController.editCard.EditCardView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditCreditCardViewControllerFactory implements Factory<EditCreditCardDecorator> {
    private final Provider<LifecycleOwner> lifecycleOwner;

    /**
     * Despite the field name, this supplies the ViewState, which becomes the decorator's second
     * constructor argument.
     */
    private final Provider<EditCardView.ViewState> navigator;

    private final Provider<AppCompatActivity> activity;

    public EditCreditCardViewControllerFactory(Provider<LifecycleOwner> lifecycleOwner,
        Provider<EditCardView.ViewState> navigator, Provider<AppCompatActivity> activity) {
        this.lifecycleOwner = lifecycleOwner;
        this.navigator = navigator;
        this.activity = activity;
    }

    public static EditCreditCardViewControllerFactory create(Provider<LifecycleOwner> lifecycleOwner,
        Provider<EditCardView.ViewState> navigator, Provider<AppCompatActivity> activity) {
        return new EditCreditCardViewControllerFactory(lifecycleOwner, navigator, activity);
    }

    @Override
    public EditCreditCardDecorator get() {
        // The providers are read in declaration order, and a new decorator is returned on each
        // call.
        return new EditCreditCardDecorator(lifecycleOwner.get(), navigator.get(), activity.get());
    }
}

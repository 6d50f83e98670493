/*
 * Creates an EditCreditCardRouter from a LifecycleOwner, an EditCardView.ResultSource and an
 * AppCompatActivity. All three providers are resolved on each get() call, and a new router is
 * returned every time. EditCreditCardViewControllerFactory takes the same LifecycleOwner and
 * AppCompatActivity provider types, so the router and the decorator can be bound to the same
 * lifecycle and activity.
 */
package com.galmerex.feature.paymentOperation.editCreditCard.fragment.content.viewController;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwner;

import com.galmerex.addCreditCard.viewController.editCard.EditCardView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditCreditCardInteractorFactory implements Factory<EditCreditCardRouter> {
    private final Provider<LifecycleOwner> lifecycleOwner;

    /**
     * Holds the ResultSource of EditCardView, which the router receives as its second constructor
     * argument.
     */
    private final Provider<EditCardView.ResultSource> dependencies;

    private final Provider<AppCompatActivity> activity;

    public EditCreditCardInteractorFactory(Provider<LifecycleOwner> lifecycleOwner,
        Provider<EditCardView.ResultSource> dependencies, Provider<AppCompatActivity> activity) {
        this.lifecycleOwner = lifecycleOwner;
        this.dependencies = dependencies;
        this.activity = activity;
    }

    public static EditCreditCardInteractorFactory create(Provider<LifecycleOwner> lifecycleOwner,
        Provider<EditCardView.ResultSource> dependencies, Provider<AppCompatActivity> activity) {
        return new EditCreditCardInteractorFactory(lifecycleOwner, dependencies, activity);
    }

    @Override
    public EditCreditCardRouter get() {
        // The argument order must match the router constructor: lifecycle owner first, then result
        // source, then activity.
        return new EditCreditCardRouter(lifecycleOwner.get(), dependencies.get(), activity.get());
    }
}

/*
 * Supplies the ViewCache binding by asking the ActivityHelper module for its component. get() and
 * the static provideActivity follow the same path, so code that holds only the module gets the
 * same value without building a factory.
 */
package com.galmerex.feature.paymentOperation.editCreditCard.activity;

import com.galmerex.addCreditCard.viewController.ViewCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditCreditCardActivityFactory implements Factory<ViewCache> {
    private final ActivityHelper module;

    public EditCreditCardActivityFactory(ActivityHelper module) {
        this.module = module;
    }

    public static EditCreditCardActivityFactory create(ActivityHelper module) {
        return new EditCreditCardActivityFactory(module);
    }

    public static ViewCache provideActivity(ActivityHelper module) {
        ViewCache viewCache = module.getComponent();
        // A null from getComponent stops here with a NullPointerException carrying this message,
        // because the binding is not declared nullable.
        Preconditions.checkNotNull(viewCache, "Cannot return null from a non-@Nullable @Provides method");
        return viewCache;
    }

    @Override
    public ViewCache get() {
        return provideActivity(module);
    }
}

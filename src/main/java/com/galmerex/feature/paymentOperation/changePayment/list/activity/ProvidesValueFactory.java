/*
 * Yields the module's menu resource id for a given OperationType, boxed as Integer. The
 * OperationType arrives through a provider, so the menu choice follows whatever operation type is
 * bound in the graph.
 */
package com.galmerex.feature.paymentOperation.changePayment.list.activity;

import com.galmerex.depositmethod.presentation.di.OperationType;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProvidesValueFactory implements Factory<Integer> {
    private final ChangeMethodActivityProvider module;
    private final Provider<OperationType> dependencyProvider;

    public ProvidesValueFactory(ChangeMethodActivityProvider module, Provider<OperationType> dependencyProvider) {
        this.module = module;
        this.dependencyProvider = dependencyProvider;
    }

    public static ProvidesValueFactory create(ChangeMethodActivityProvider module, Provider<OperationType> dependencyProvider) {
        return new ProvidesValueFactory(module, dependencyProvider);
    }

    public static int provideValue(ChangeMethodActivityProvider module, OperationType dependency) {
        return module.getMenuResId(dependency);
    }

    /**
     * Resolves the operation type first, then asks the module; a new lookup happens on every call.
     */
    @Override
    public Integer get() {
        return provideValue(module, dependencyProvider.get());
    }
}

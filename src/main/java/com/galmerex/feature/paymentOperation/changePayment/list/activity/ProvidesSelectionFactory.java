/*
 * Supplies the OperationType for the screen by asking the module to read it from the
 * AppCompatActivity; the class is named for a selection, but the value is the operation type.
 */
package com.galmerex.feature.paymentOperation.changePayment.list.activity;

import androidx.appcompat.app.AppCompatActivity;

import com.galmerex.depositmethod.presentation.di.OperationType;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProvidesSelectionFactory implements Factory<OperationType> {
    private final ChangeMethodActivityProvider module;
    private final Provider<AppCompatActivity> activityProvider;

    public ProvidesSelectionFactory(ChangeMethodActivityProvider module, Provider<AppCompatActivity> activityProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
    }

    public static ProvidesSelectionFactory create(ChangeMethodActivityProvider module, Provider<AppCompatActivity> activityProvider) {
        return new ProvidesSelectionFactory(module, activityProvider);
    }

    public static OperationType provideSelection(ChangeMethodActivityProvider module, AppCompatActivity activity) {
        return module.getOperationType(activity);
    }

    /**
     * Each call re-resolves the activity and asks the module again, so the OperationType is
     * recomputed rather than cached. ProvidesValueFactory takes a Provider of this same type.
     */
    @Override
    public OperationType get() {
        return provideSelection(module, activityProvider.get());
    }
}

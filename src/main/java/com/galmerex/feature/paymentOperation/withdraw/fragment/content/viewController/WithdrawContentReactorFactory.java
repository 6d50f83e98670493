/*
 * Supplies WithdrawContentReactor, one of the three pieces joined by
 * WithdrawContentViewControllerFactory. It is built from the lifecycle owner, the
 * WithdrawInputListener of WithdrawViewModel and the host AppCompatActivity. Unlike the navigator
 * factory, it passes no Fragment.
 */
package com.galmerex.feature.paymentOperation.withdraw.fragment.content.viewController;

import dagger.internal.Factory;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwner;

import com.galmerex.withdraw.di.viewmodel.WithdrawViewModel.WithdrawInputListener;

import javax.inject.Provider;

public final class WithdrawContentReactorFactory implements Factory<WithdrawContentReactor> {
    private final Provider<LifecycleOwner> lifecycleOwner;
    /**
     * Provides the WithdrawInputListener, which the reactor receives as its second constructor
     * argument.
     */
    private final Provider<WithdrawInputListener> reactorAccessor;
    private final Provider<AppCompatActivity> activity;

    public WithdrawContentReactorFactory(
            Provider<LifecycleOwner> lifecycleOwner,
            Provider<WithdrawInputListener> reactorAccessor,
            Provider<AppCompatActivity> activity) {
        this.lifecycleOwner = lifecycleOwner;
        this.reactorAccessor = reactorAccessor;
        this.activity = activity;
    }

    public static WithdrawContentReactorFactory create(
            Provider<LifecycleOwner> lifecycleOwner,
            Provider<WithdrawInputListener> reactorAccessor,
            Provider<AppCompatActivity> activity) {
        return new WithdrawContentReactorFactory(lifecycleOwner, reactorAccessor, activity);
    }

    @Override
    public WithdrawContentReactor get() {
        // Resolves the providers in the order owner, listener, activity, and builds a new reactor
        // from them on every call.
        return new WithdrawContentReactor(lifecycleOwner.get(), reactorAccessor.get(), activity.get());
    }
}

/*
 * The WithdrawContentPresenter made here is one of the three pieces that
 * WithdrawContentViewControllerFactory combines into a WithdrawContentComposite. It is fed the
 * lifecycle owner and the WithdrawState that WithdrawViewModel exposes.
 */
package com.galmerex.feature.paymentOperation.withdraw.fragment.content.viewController;

import dagger.internal.Factory;
import androidx.lifecycle.LifecycleOwner;

import com.galmerex.withdraw.di.viewmodel.WithdrawViewModel.WithdrawState;

import javax.inject.Provider;

/**
 * Builds a WithdrawContentPresenter from the lifecycle owner and binder accessor. A new instance is
 * made on every get().
 */
public final class WithdrawContentBinderFactory implements Factory<WithdrawContentPresenter> {
    private final Provider<LifecycleOwner> lifecycleOwner;
    /**
     * Despite the name binderAccessor, this provides a WithdrawState; the presenter receives
     * whatever state object the provider returns on each get().
     */
    private final Provider<WithdrawState> binderAccessor;

    public WithdrawContentBinderFactory(
            Provider<LifecycleOwner> lifecycleOwner,
            Provider<WithdrawState> binderAccessor) {
        this.lifecycleOwner = lifecycleOwner;
        this.binderAccessor = binderAccessor;
    }

    public static WithdrawContentBinderFactory create(
            Provider<LifecycleOwner> lifecycleOwner,
            Provider<WithdrawState> binderAccessor) {
        return new WithdrawContentBinderFactory(lifecycleOwner, binderAccessor);
    }

    @Override
    public WithdrawContentPresenter get() {
        // The lifecycle owner is resolved first, then the state, and they are passed in that order
        // to the presenter constructor.
        return new WithdrawContentPresenter(lifecycleOwner.get(), binderAccessor.get());
    }
}

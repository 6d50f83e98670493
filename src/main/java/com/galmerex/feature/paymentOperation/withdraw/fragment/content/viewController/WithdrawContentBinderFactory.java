package com.galmerex.feature.paymentOperation.withdraw.fragment.content.viewController;

import dagger.internal.Factory;
import androidx.lifecycle.LifecycleOwner;

import com.galmerex.screen.payment.withdraw.fragment.content.accessor.BinderAccessor;

import javax.inject.Provider;

/**
 * Builds a WithdrawContentBinder from the lifecycle owner and binder accessor. A new instance is
 * made on every get().
 */
public final class WithdrawContentBinderFactory implements Factory<WithdrawContentBinder> {
    private final Provider<LifecycleOwner> lifecycleOwner;
    private final Provider<BinderAccessor> binderAccessor;

    public WithdrawContentBinderFactory(
            Provider<LifecycleOwner> lifecycleOwner,
            Provider<BinderAccessor> binderAccessor) {
        this.lifecycleOwner = lifecycleOwner;
        this.binderAccessor = binderAccessor;
    }

    public static WithdrawContentBinderFactory create(
            Provider<LifecycleOwner> lifecycleOwner,
            Provider<BinderAccessor> binderAccessor) {
        return new WithdrawContentBinderFactory(lifecycleOwner, binderAccessor);
    }

    @Override
    public WithdrawContentBinder get() {
        // Both providers are read at build time, so the lifecycle owner in use at that moment is
        // the one bound.
        return new WithdrawContentBinder(lifecycleOwner.get(), binderAccessor.get());
    }
}

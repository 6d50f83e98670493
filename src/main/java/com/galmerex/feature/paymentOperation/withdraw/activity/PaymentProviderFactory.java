/*
 * Supplies the SupportedPaymentProvider that WithdrawActivityParams chooses for the current
 * WithdrawActivity, and fails fast on null. The activity is fetched from the provider at get()
 * time and passed with params into the static providePaymentProvider.
 */
package com.galmerex.feature.paymentOperation.withdraw.activity;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import com.galmerex.data.model.wallet.payment.SupportedPaymentProvider;

import javax.inject.Provider;

public final class PaymentProviderFactory implements Factory<SupportedPaymentProvider> {
    private final WithdrawActivityParams params;
    /**
     * This is resolved on every get() call rather than stored, so the factory holds no activity
     * instance of its own.
     */
    private final Provider<WithdrawActivity> activityProvider;

    public PaymentProviderFactory(
            WithdrawActivityParams params, Provider<WithdrawActivity> activityProvider) {
        this.params = params;
        this.activityProvider = activityProvider;
    }

    public static PaymentProviderFactory create(
            WithdrawActivityParams params, Provider<WithdrawActivity> activityProvider) {
        return new PaymentProviderFactory(params, activityProvider);
    }

    public static SupportedPaymentProvider providePaymentProvider(WithdrawActivityParams params,
            WithdrawActivity activity) {
        SupportedPaymentProvider paymentProvider = params.getPaymentProvider(activity);
        // If getPaymentProvider returns null, this throws NullPointerException, which keeps the
        // binding non-null for every consumer.
        Preconditions.checkNotNull(paymentProvider, "Cannot return null from a non-@Nullable " +
                "@Provides method");
        return paymentProvider;
    }

    @Override
    public SupportedPaymentProvider get() {
        return providePaymentProvider(params, activityProvider.get());
    }
}

/*
 * Keeps one store, created together with the source, which wraps a single MutableLiveData that has
 * no value until a list is set. store() and paymentMethods() return those same instances on every
 * call, so all callers share one stream.
 */
package com.galmerex.deposit.payment.ui;

import androidx.lifecycle.MutableLiveData;

import com.galmerex.data.model.wallet.PaymentMethod;

import java.util.List;

public final class PaymentMethodsSourceImpl implements PaymentMethodsSource {

    private final PaymentMethodsStoreImpl store = new PaymentMethodsStoreImpl();

    @Override
    public PaymentMethodsStoreImpl store() {
        return store;
    }

    /**
     * A non-static inner class, so each store is bound to its enclosing source instance.
     */
    public final class PaymentMethodsStoreImpl implements PaymentMethodsStore {

        private final MutableLiveData<List<PaymentMethod>> liveData = new MutableLiveData<>();

        @Override
        public MutableLiveData<List<PaymentMethod>> paymentMethods() {
            return liveData;
        }
    }
}

/*
 * Gives access to a store whose paymentMethods() returns a mutable LiveData list, so holders can
 * both observe it and post to it.
 */
package com.galmerex.deposit.payment.ui;

import androidx.lifecycle.MutableLiveData;

import com.galmerex.data.model.wallet.PaymentMethod;

import java.util.List;

public interface PaymentMethodsSource {

    PaymentMethodsStore store();

    interface PaymentMethodsStore {

        MutableLiveData<List<PaymentMethod>> paymentMethods();
    }
}

/*
 * Contract for deposit data: an observable balance plus three calls for payment methods, a deposit
 * and a repeated card payment. Each Object-returning method takes a Kotlin Continuation that
 * receives a RequestResult. By coroutine convention, the returned Object is either that result or
 * a suspension marker.
 */
package com.galmerex.deposit.usecase;

import androidx.lifecycle.LiveData;

import com.galmerex.data.model.result.RequestResult;
import com.galmerex.data.model.wallet.CardDepositData;
import com.galmerex.data.model.wallet.PaymentMethod;
import com.galmerex.data.model.wallet.RepeatPayment;
import com.galmerex.data.model.wallet.payment.DepositResponse;
import com.galmerex.data.model.wallet.payment.SupportedPaymentProvider;

import java.math.BigDecimal;
import java.util.List;

import kotlin.coroutines.Continuation;

public interface DepositRepository {

    LiveData<BigDecimal> balance();

    Object fetchPaymentMethods(Continuation<? super RequestResult<List<PaymentMethod>>> continuation);

    /**
     * Takes the amount as a double together with the chosen provider. The outcome arrives wrapped
     * as RequestResult<DepositResponse>.
     */
    Object deposit(double amount, SupportedPaymentProvider paymentProvider, Continuation<? super RequestResult<DepositResponse>> continuation);

    Object repeatPayment(CardDepositData depositData, Continuation<? super RequestResult<RepeatPayment>> continuation);
}

/*
 * Decides whether a transaction passes the withdrawal filter. isEligible accepts it only when its
 * status is ACTIVE, its type is WITHDRAW and its payment method is SKRILL.
 */
package com.galmerex.transactionFilter.state;

import com.galmerex.data.model.wallet.Transaction;
import com.galmerex.data.model.wallet.payment.SupportedPaymentProvider;

public final class WithdrawalFilter {

    public static final boolean isEligible(Transaction item) {
        return isActiveSkrillWithdrawal(item);
    }

    private static final boolean isActiveSkrillWithdrawal(Transaction item) {
        // A null item throws NullPointerException at getStatus. The checks stop at the first one
        // that is false.
        return (item.getStatus() == Transaction.Status.ACTIVE &&
                item.getType() == Transaction.Type.WITHDRAW &&
                item.getPaymentMethod() == SupportedPaymentProvider.SKRILL);
    }
}

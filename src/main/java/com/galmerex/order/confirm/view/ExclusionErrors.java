/*
 * Holds four fixed ErrorKey constants, each a domain and reason pair with the last two constructor
 * arguments null, and exposes them through static getters. The ResultHandler mappers in this
 * package pass these keys to hasError to decide whether an ErrorResponse is theirs.
 */
package com.galmerex.order.confirm.view;

import com.galmerex.data.model.error.Domain;
import com.galmerex.data.model.error.Reason;
import com.galmerex.error.message.ErrorKey;

public final class ExclusionErrors {
    /**
     * Three of the keys use the requestValidation domain.
     */
    private static final ErrorKey amountAboveLimitError = new ErrorKey(Domain.requestValidation, Reason.amountAboveLimit, null, null);

    private static final ErrorKey tradingSuspendedError = new ErrorKey(Domain.requestValidation, Reason.tradingSuspended, null, null);

    private static final ErrorKey userReachedBalanceError = new ErrorKey(Domain.requestValidation, Reason.userReachedAvailableBalance, null, null);

    /**
     * The only key in the user domain rather than requestValidation.
     */
    private static final ErrorKey selfExcludedError = new ErrorKey(Domain.user, Reason.userSelfExcluded, null, null);

    public static ErrorKey getAmountAboveLimitError() {
        return amountAboveLimitError;
    }

    public static ErrorKey getTradingSuspendedError() {
        return tradingSuspendedError;
    }

    public static ErrorKey getUserReachedBalanceError() {
        return userReachedBalanceError;
    }

    public static ErrorKey getSelfExcludedError() {
        return selfExcludedError;
    }
}

/*
 * Recognises one server error: a request-validation failure with a code-exception reason and the
 * key NET_DEPOSIT_GREATER_THAN_ZERO. The public check forwards to a private matcher. The matcher
 * builds that ErrorKey and asks ErrorHandlingKt.hasError whether the response carries it.
 */
package com.galmerex.depositmethod.repository;

import com.galmerex.data.model.error.Domain;
import com.galmerex.data.model.error.ErrorResponse;
import com.galmerex.data.model.error.Reason;
import com.galmerex.di.response.ErrorHandlingKt;
import com.galmerex.error.message.ErrorKey;

public final class DepositErrorChecks {

    public static final boolean isNotPositiveDepositError(ErrorResponse errorResponse) {
        return matchesNotPositiveDeposit(errorResponse);
    }

    private static final boolean matchesNotPositiveDeposit(ErrorResponse errorResponse) {
        // A new key is built on every call, so this check keeps no state between calls.
        return ErrorHandlingKt.hasError(errorResponse,
                new ErrorKey(Domain.requestValidation, Reason.codeException, null,
                        "NET_DEPOSIT_GREATER_THAN_ZERO"));
    }
}

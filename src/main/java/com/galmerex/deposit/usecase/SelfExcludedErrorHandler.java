/*
 * Recognises an error response that carries the user-domain, self-excluded key and turns it into
 * the shared DepositError result.
 */
package com.galmerex.deposit.usecase;

import com.galmerex.data.model.error.Domain;
import com.galmerex.data.model.error.ErrorResponse;
import com.galmerex.data.model.error.Reason;
import com.galmerex.di.response.ErrorHandlingKt;
import com.galmerex.di.response.ResultHandler;
import com.galmerex.error.message.ErrorKey;

public final class SelfExcludedErrorHandler implements ResultHandler<DepositResult> {

    @Override
    public boolean isError(ErrorResponse errorResponse) {
        // Matching is delegated to hasError, with a key built from Domain.user and
        // Reason.userSelfExcluded.
        return ErrorHandlingKt.hasError(errorResponse, new ErrorKey(Domain.user, Reason.userSelfExcluded, null, null));
    }

    @Override
    public DepositResult mapError(ErrorResponse errorResponse) {
        // Ignores the response contents: every matched error maps to the same singleton.
        return DepositResult.DepositError.INSTANCE;
    }
}

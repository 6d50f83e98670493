/*
 * Plugs the not-positive-deposit check into the ResultHandler contract. isError delegates to
 * DepositErrorChecks. mapError ignores the response details and always returns the shared
 * GenericRemoveError singleton.
 */
package com.galmerex.depositmethod.repository;

import com.galmerex.data.model.error.ErrorResponse;
import com.galmerex.di.response.ResultHandler;

public final class DepositErrorMapper implements ResultHandler<RemovePaymentError> {

    @Override
    public boolean isError(ErrorResponse errorResponse) {
        return DepositErrorChecks.isNotPositiveDepositError(errorResponse);
    }

    @Override
    public RemovePaymentError.GenericRemoveError mapError(ErrorResponse errorResponse) {
        return RemovePaymentError.GenericRemoveError.INSTANCE;
    }
}

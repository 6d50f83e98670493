/*
 * Recognises the user-reached-available-balance validation error and maps it to the OrderError
 * order result.
 */
package com.galmerex.order.confirm.view;

import com.galmerex.data.model.error.ErrorResponse;
import com.galmerex.di.response.ErrorHandlingKt;
import com.galmerex.di.response.ResultHandler;

public final class SelfExcludedErrorMapper implements ResultHandler<OrderResult> {
    @Override
    public boolean isError(ErrorResponse error) {
        // The match is decided by hasError against the reached-balance key from ExclusionErrors.
        return ErrorHandlingKt.hasError(error, ExclusionErrors.getUserReachedBalanceError());
    }

    @Override
    public OrderResult.OrderError mapError(ErrorResponse error) {
        // The shared OrderError instance is returned without reading the error.
        return OrderResult.OrderError.INSTANCE;
    }
}

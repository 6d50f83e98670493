/*
 * Recognises a trading-suspended request-validation error in an ErrorResponse and turns it into
 * the OrderRejected order result.
 */
package com.galmerex.order.confirm.view;

import com.galmerex.data.model.error.ErrorResponse;
import com.galmerex.di.response.ErrorHandlingKt;
import com.galmerex.di.response.ResultHandler;

public final class AmountAboveLimitErrorMapper implements ResultHandler<OrderResult> {
    @Override
    public boolean isError(ErrorResponse error) {
        // Matching is delegated to hasError with the shared key from ExclusionErrors, so that
        // key's domain and reason decide whether this mapper applies.
        return ErrorHandlingKt.hasError(error, ExclusionErrors.getTradingSuspendedError());
    }

    @Override
    public OrderResult.OrderRejected mapError(ErrorResponse error) {
        // Returns the single shared instance; the error's contents are not read.
        return OrderResult.OrderRejected.INSTANCE;
    }
}

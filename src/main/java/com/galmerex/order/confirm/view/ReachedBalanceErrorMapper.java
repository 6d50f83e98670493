/*
 * Recognises the amount-above-limit request-validation error and maps it to the OrderCancelled
 * order result.
 */
package com.galmerex.order.confirm.view;

import com.galmerex.data.model.error.ErrorResponse;
import com.galmerex.di.response.ErrorHandlingKt;
import com.galmerex.di.response.ResultHandler;

public final class ReachedBalanceErrorMapper implements ResultHandler<OrderResult> {
    @Override
    public boolean isError(ErrorResponse error) {
        // Uses the amount-above-limit key from ExclusionErrors; only an ErrorResponse that
        // hasError matches against it selects this mapper.
        return ErrorHandlingKt.hasError(error, ExclusionErrors.getAmountAboveLimitError());
    }

    @Override
    public OrderResult.OrderCancelled mapError(ErrorResponse error) {
        // The shared OrderCancelled instance is returned whatever the error holds.
        return OrderResult.OrderCancelled.INSTANCE;
    }
}

/*
 * Recognises the user-domain self-excluded error and maps it to the OrderTimeout order result.
 */
package com.galmerex.order.confirm.view;

import com.galmerex.data.model.error.ErrorResponse;
import com.galmerex.di.response.ErrorHandlingKt;
import com.galmerex.di.response.ResultHandler;

public final class TradingSuspendedErrorMapper implements ResultHandler<OrderResult> {
    @Override
    public boolean isError(ErrorResponse error) {
        // Matches against the self-excluded key, the only ExclusionErrors key in the user domain.
        return ErrorHandlingKt.hasError(error, ExclusionErrors.getSelfExcludedError());
    }

    @Override
    public OrderResult.OrderTimeout mapError(ErrorResponse error) {
        // The shared OrderTimeout instance is returned without reading the error.
        return OrderResult.OrderTimeout.INSTANCE;
    }
}

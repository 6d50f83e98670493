package com.galmerex.addCreditCard.viewController.editCard;

import com.galmerex.di.response.ErrorHandlingKt;
import com.galmerex.di.response.ResultHandler;
import com.galmerex.data.model.error.Domain;
import com.galmerex.data.model.error.ErrorResponse;
import com.galmerex.data.model.error.Reason;
import com.galmerex.error.message.ErrorKey;

/**
 * Treats a validation error with code VERIFY_FAILED as a pending outcome: the card is kept but not yet verified.
 */
public final class VerifyFailedErrorHandler implements ResultHandler<RequestOutcome> {
    @Override
    public boolean isError(ErrorResponse error) {
        // Matches on domain, reason and code; the 4 and null are passed through to the ErrorKey
        // constructor unchanged.
        return ErrorHandlingKt.hasError(error, new ErrorKey(Domain.requestValidation, Reason.codeException, null, "VERIFY_FAILED"));
    }

    @Override
    public RequestOutcome.Pending mapError(ErrorResponse error) {
        return RequestOutcome.Pending.INSTANCE;
    }
}

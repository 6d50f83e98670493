/*
 * ResultHandler for VerifyResult that matches errors keyed by request-validation, code-exception
 * and VERIFY_FAILED, and maps them to the VerifyResult.VerifyFailure singleton.
 */
package com.galmerex.addCreditCard.provider;

import com.galmerex.di.response.ErrorHandlingKt;
import com.galmerex.di.response.ResultHandler;
import com.galmerex.data.model.error.Domain;
import com.galmerex.data.model.error.ErrorResponse;
import com.galmerex.data.model.error.Reason;
import com.galmerex.error.message.ErrorKey;

// Recognises the request-validation error raised when card verification fails.
public final class VerifyFailedErrorHandler implements ResultHandler<VerifyResult> {

  @Override
  public boolean isError(ErrorResponse response) {
    return ErrorHandlingKt.hasError(response, new ErrorKey(Domain.requestValidation, Reason.codeException, null, "VERIFY_FAILED"));
  }

  @Override
  public VerifyResult.VerifyFailure mapError(ErrorResponse response) {
    // The response is not inspected, so any input yields VerifyFailure; only the isError check
    // separates this case from others.
    VerifyResult.VerifyFailure failure = VerifyResult.VerifyFailure.INSTANCE;
    return failure;
  }
}

/*
 * ResultHandler for VerifyResult. isError matches a response that carries the request-validation,
 * code-exception key with code MAXIMUM_CARDS. mapError turns such a response into the shared
 * VerifyResult.Unknown instance.
 */
package com.galmerex.addCreditCard.provider;

import com.galmerex.di.response.ErrorHandlingKt;
import com.galmerex.di.response.ResultHandler;
import com.galmerex.data.model.error.Domain;
import com.galmerex.data.model.error.ErrorResponse;
import com.galmerex.data.model.error.Reason;
import com.galmerex.error.message.ErrorKey;

// Recognises the request-validation error raised when no more cards may be added.
public final class MaximumCardsErrorHandler implements ResultHandler<VerifyResult> {
  @Override
  public boolean isError(ErrorResponse response) {
    return ErrorHandlingKt.hasError(response, new ErrorKey(Domain.requestValidation, Reason.codeException, null, "MAXIMUM_CARDS"));
  }

  @Override
  public VerifyResult.Unknown mapError(ErrorResponse response) {
    // The response is ignored, so every input maps to the same singleton.
    return VerifyResult.Unknown.INSTANCE;
  }
}

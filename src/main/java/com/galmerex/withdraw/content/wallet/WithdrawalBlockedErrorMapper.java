/*
 * Recognises a request-validation error whose reason is withdrawalBlocked and maps it to
 * WithdrawResult.Empty.
 */
package com.galmerex.withdraw.content.wallet;

import com.galmerex.data.model.error.Domain;
import com.galmerex.data.model.error.ErrorResponse;
import com.galmerex.data.model.error.Reason;
import com.galmerex.di.response.ErrorHandlingKt;
import com.galmerex.di.response.ResultHandler;
import com.galmerex.error.message.ErrorKey;

public final class WithdrawalBlockedErrorMapper implements ResultHandler<WithdrawResult> {

	@Override
	public boolean isError(ErrorResponse errorResponse) {
		// The last two ErrorKey fields are passed as null. How those nulls take part in matching
		// is decided by ErrorHandlingKt.hasError.
		return ErrorHandlingKt.hasError(
			errorResponse,
			new ErrorKey(
				Domain.requestValidation,
				Reason.withdrawalBlocked,
				null,
				null)
		);
	}

	@Override
	public WithdrawResult mapError(ErrorResponse errorResponse) {
		// The response content is ignored, so every error accepted by isError maps to the same
		// Empty instance.
		return WithdrawResult.Empty.INSTANCE;
	}

}

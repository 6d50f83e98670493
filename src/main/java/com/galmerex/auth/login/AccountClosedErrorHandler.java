/*
 * Matches the auth-domain accountClosed error key and maps it to InvalidCredentials, so a closed
 * account gives the caller the same LoginResult as wrong credentials.
 */
package com.galmerex.auth.login;

import com.galmerex.di.response.ErrorHandlingKt;
import com.galmerex.di.response.ResultHandler;
import com.galmerex.data.model.error.Domain;
import com.galmerex.data.model.error.ErrorResponse;
import com.galmerex.data.model.error.Reason;
import com.galmerex.error.message.ErrorKey;

final class AccountClosedErrorHandler implements ResultHandler<LoginResult> {
    @Override
    public boolean isError(ErrorResponse errorResponse) {
        // Returns false for null; otherwise asks hasError about the auth domain with reason
        // accountClosed.
        return errorResponse != null && ErrorHandlingKt.hasError(errorResponse,
                new ErrorKey(Domain.auth, Reason.accountClosed, null, null));
    }

    @Override
    public LoginResult.InvalidCredentials mapError(ErrorResponse errorResponse) {
        // The shared singleton is returned whatever the response holds.
        return LoginResult.InvalidCredentials.INSTANCE;
    }
}

/*
 * Detects the auth-domain idNotVerified error key in a login error response and maps it to the
 * IdNotVerified result singleton.
 */
package com.galmerex.auth.login;

import com.galmerex.di.response.ErrorHandlingKt;
import com.galmerex.di.response.ResultHandler;
import com.galmerex.data.model.error.Domain;
import com.galmerex.data.model.error.ErrorResponse;
import com.galmerex.data.model.error.Reason;
import com.galmerex.error.message.ErrorKey;

final class IdNotVerifiedErrorHandler implements ResultHandler<LoginResult> {
    @Override
    public boolean isError(ErrorResponse errorResponse) {
        // A null response short-circuits to false before hasError is called.
        return errorResponse != null && ErrorHandlingKt.hasError(errorResponse,
                new ErrorKey(Domain.auth, Reason.idNotVerified, null, null));
    }

    @Override
    public LoginResult.IdNotVerified mapError(ErrorResponse errorResponse) {
        return LoginResult.IdNotVerified.INSTANCE;
    }
}

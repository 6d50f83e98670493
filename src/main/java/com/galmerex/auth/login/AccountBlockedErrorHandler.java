/*
 * Recognises a login error response that carries the user-domain accountBlocked key and turns it
 * into the Cancelled login result, as one of several ResultHandler implementations for
 * LoginResult.
 */
package com.galmerex.auth.login;

import com.galmerex.di.response.ErrorHandlingKt;
import com.galmerex.di.response.ResultHandler;
import com.galmerex.data.model.error.Domain;
import com.galmerex.data.model.error.ErrorResponse;
import com.galmerex.data.model.error.Reason;
import com.galmerex.error.message.ErrorKey;

final class AccountBlockedErrorHandler implements ResultHandler<LoginResult> {
    @Override
    public boolean isError(ErrorResponse errorResponse) {
        // A null response never matches, and hasError is not called for it; the key sets only
        // domain and reason and leaves its last two fields null.
        return errorResponse != null && ErrorHandlingKt.hasError(errorResponse,
                new ErrorKey(Domain.user, Reason.accountBlocked, null, null));
    }

    @Override
    public LoginResult.Cancelled mapError(ErrorResponse errorResponse) {
        return LoginResult.Cancelled.INSTANCE;
    }
}

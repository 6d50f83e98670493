/*
 * Maps the auth-domain accountBlockedDueFailedLogins error to LoginResult.Blocked. The handler
 * keyed on the user-domain accountBlocked reason gives Cancelled instead.
 */
package com.galmerex.auth.login;

import com.galmerex.di.response.ErrorHandlingKt;
import com.galmerex.di.response.ResultHandler;
import com.galmerex.data.model.error.Domain;
import com.galmerex.data.model.error.ErrorResponse;
import com.galmerex.data.model.error.Reason;
import com.galmerex.error.message.ErrorKey;

final class FailedLoginsErrorHandler implements ResultHandler<LoginResult> {
    @Override
    public boolean isError(ErrorResponse errorResponse) {
        // Null never matches; the key sets only domain and reason.
        return errorResponse != null && ErrorHandlingKt.hasError(errorResponse,
                new ErrorKey(Domain.auth, Reason.accountBlockedDueFailedLogins, null, null));
    }

    @Override
    public LoginResult.Blocked mapError(ErrorResponse errorResponse) {
        return LoginResult.Blocked.INSTANCE;
    }
}

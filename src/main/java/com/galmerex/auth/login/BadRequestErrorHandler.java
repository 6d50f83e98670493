/*
 * Treats any non-null error response whose error code is 400 as a ServerError login result,
 * whatever its domain or reason keys.
 */
package com.galmerex.auth.login;

import com.galmerex.di.response.ResultHandler;
import com.galmerex.data.model.error.ErrorResponse;

final class BadRequestErrorHandler implements ResultHandler<LoginResult> {

    @Override
    public boolean isError(ErrorResponse errorResponse) {
        return errorResponse != null && errorResponse.getErrorCode() == 400;
    }

    @Override
    public LoginResult.ServerError mapError(ErrorResponse errorResponse) {
        return LoginResult.ServerError.INSTANCE;
    }
}

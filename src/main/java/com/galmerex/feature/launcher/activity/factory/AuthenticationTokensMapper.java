/*
 * Turns an API token response into the session token model by copying its five values
 * positionally: access token, token type, refresh token, Firebase token and refresh-token expiry.
 */
package com.galmerex.feature.launcher.activity.factory;

import com.galmerex.data.model.userData.session.AuthenticationTokens;
import com.galmerex.data.model.userData.session.AuthenticationTokensResponse;

public final class AuthenticationTokensMapper {

    /**
     * Public entry point that delegates to the private mapper; a null response throws
     * NullPointerException at the first getter call.
     */
    public static final AuthenticationTokens toTokens(AuthenticationTokensResponse apiTokens) {
        return mapTokens(apiTokens);
    }

    private static final AuthenticationTokens mapTokens(AuthenticationTokensResponse apiTokens) {
        return new AuthenticationTokens(
                apiTokens.getAccessToken(),
                apiTokens.getTokenType(),
                apiTokens.getRefreshToken(),
                apiTokens.getFirebaseToken(),
                apiTokens.getRefreshTokenExpiresAt()
        );
    }
}

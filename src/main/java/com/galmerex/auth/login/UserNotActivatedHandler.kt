/*
 * Recognises the error response keyed to the user domain's emailNotActivated reason. It maps that
 * response to a UserNotActivated result carrying the email given at construction, and ignores the
 * response body when mapping.
 */
package com.galmerex.auth.login

import com.galmerex.data.model.error.Domain
import com.galmerex.data.model.error.ErrorResponse
import com.galmerex.data.model.error.Reason
import com.galmerex.di.response.ResultHandler
import com.galmerex.di.response.hasError
import com.galmerex.error.message.ErrorKey

internal class UserNotActivatedHandler(
    private val email: String
) : ResultHandler<LoginResult> {

    override fun isError(response: ErrorResponse?) =
        hasError(response, ErrorKey(Domain.user, Reason.emailNotActivated))

    override fun mapError(response: ErrorResponse) = LoginResult.UserNotActivated(email)
}

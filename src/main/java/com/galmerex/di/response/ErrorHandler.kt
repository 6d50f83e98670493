/*
 * Holds the same mutable AuthRoute, forced-logout and forbidden-country callbacks as
 * ApiCallFactory, through the same interfaces. It also turns an ErrorResponse into an ErrorMessage
 * by delegating to ErrorMessageMapper. None of the stored callbacks are invoked here; other code
 * reads them through the public properties.
 */
package com.galmerex.di.response

import com.google.gson.Gson
import com.galmerex.data.model.error.ErrorResponse
import com.galmerex.f.a.invocation.AddressModel
import com.galmerex.f.a.invocation.ForbiddenCountryAction
import com.galmerex.f.a.lifecycle.DepositRouter
import com.galmerex.f.a.lifecycle.ForcedLogoutCallback
import com.galmerex.f.a.message.ActionDetails
import com.galmerex.f.a.message.AuthRoute
import com.galmerex.error.message.ErrorMessage
import com.galmerex.error.message.ErrorMessageMapper
import javax.inject.Inject

class ErrorHandler @Inject constructor(
    gson: Gson,
    private val errorMessages: ErrorMessageMapper
) : DepositRouter,
    ActionDetails,
    AddressModel {

    var errorReceiver: AuthRoute? = null

    var unauthorizedAction: ForcedLogoutCallback? = null

    private var forbiddenCountry: ForbiddenCountryAction? = null

    val forbiddenCountryAction: ForbiddenCountryAction? get() = forbiddenCountry

    override fun getAuthRoute(): AuthRoute? = errorReceiver

    override fun setAuthRoute(authRoute: AuthRoute?) { errorReceiver = authRoute }

    override fun setForcedLogoutCallback(callback: ForcedLogoutCallback?) { unauthorizedAction = callback }

    override fun setForbiddenCountryAction(forbiddenCountryAction: ForbiddenCountryAction?) { forbiddenCountry = forbiddenCountryAction }

    /**
     * A null response goes straight to the mapper, which decides the message for that case.
     */
    fun mapErrorResponse(response: ErrorResponse?): ErrorMessage {
        return errorMessages.forResponse(response)
    }
}

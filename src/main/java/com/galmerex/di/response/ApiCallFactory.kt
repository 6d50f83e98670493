/*
 * Builds ResultCallback instances that drive progress LiveData and route request failures through
 * configurable handlers. buildConfiguration collects handlers keyed by ErrorKey and by HTTP status
 * into a PostingCallbackConfiguration, always with a 401 handler, and the create methods wrap
 * those maps into an ApiCallback. On error, ApiCallback parses the HTTP error body with Gson. If
 * the response carries the forbidden-country reason, it runs that action; otherwise it tries the
 * ErrorKey and status-code handlers and reports to the AuthRoute only when neither claims the
 * error. The AuthRoute, logout and forbidden-country callbacks are mutable shared state, set
 * through the implemented interfaces.
 */
package com.galmerex.di.response

import timber.log.Timber
import androidx.collection.SparseArrayCompat
import com.google.gson.Gson
import com.galmerex.data.model.error.Domain
import com.galmerex.data.model.error.ErrorResponse
import com.galmerex.data.model.error.Reason
import com.galmerex.data.network.ResultCallback
import com.galmerex.f.a.invocation.AddressModel
import com.galmerex.f.a.invocation.ForbiddenCountryAction
import com.galmerex.f.a.lifecycle.DepositRouter
import com.galmerex.f.a.lifecycle.ForcedLogoutCallback
import com.galmerex.f.a.message.ActionDetails
import com.galmerex.f.a.message.AuthRoute
import com.galmerex.error.message.ErrorKey
import com.galmerex.error.message.ErrorMessageMapper
import retrofit2.HttpException
import javax.inject.Inject

class ApiCallFactory @Inject constructor(
    private val gson: Gson,
    private val errorMessages: ErrorMessageMapper
) : DepositRouter, ActionDetails, AddressModel {

    /**
     * Gets mapped error messages for failures no handler claimed; it is read when a failure
     * happens, so reassigning it also affects callbacks already created.
     */
    var errorReceiver: AuthRoute? = null

    /**
     * Invoked by the 401 handler that every configuration gets; since that handler returns false,
     * a 401 is still reported to errorReceiver afterwards.
     */
    var unauthorizedAction: ForcedLogoutCallback? = null

    private var forbiddenCountry: ForbiddenCountryAction? = null

    val forbiddenCountryAction: ForbiddenCountryAction? get() = forbiddenCountry

    override fun getAuthRoute(): AuthRoute? = errorReceiver

    override fun setAuthRoute(authRoute: AuthRoute?) { errorReceiver = authRoute }

    override fun setForcedLogoutCallback(callback: ForcedLogoutCallback?) { unauthorizedAction = callback }

    override fun setForbiddenCountryAction(forbiddenCountryAction: ForbiddenCountryAction?) { forbiddenCountry = forbiddenCountryAction }

    private val logTag = ApiCallFactory::class.simpleName

    // A 401 response runs the unauthorized action but leaves the error unhandled
    private fun registerUnauthorizedHandler(configuration: PostingCallbackConfiguration) {
        configuration.httpCodeErrorHandlers.put(401) { unauthorizedAction?.invoke(); false }
    }

    // Hands out a fresh configuration holding the collected handlers
    fun buildConfiguration(configBlock: PostingCallbackConfiguration.() -> Unit): PostingCallbackConfiguration {
        // The result is a new instance built around the same two map objects, so handlers added
        // later to those maps are still seen.
        return PostingCallbackConfiguration().apply {
            // Registered before configBlock runs, so a caller that puts its own handler for 401
            // replaces this one.
            registerUnauthorizedHandler(this)
            configBlock()
        }.let { PostingCallbackConfiguration(it.sbErrorHandlers, it.httpCodeErrorHandlers) }
    }

    /**
     * Uses only the default 401 handler; progress is posted to accessor when one is given.
     */
    fun <T> createCallback(accessor: ProgressState? = null, responseCallback: (T) -> Unit): ResultCallback<T> {
        return createConfiguredCallback(buildConfiguration {}, accessor, responseCallback)
    }

    fun <T> createConfiguredCallback(
        configuration: PostingCallbackConfiguration,
        accessor: ProgressState? = null,
        responseCallback: (T) -> Unit
    ): ResultCallback<T> {
        return ApiCallback(
            sbErrorHandlers = configuration.sbErrorHandlers,
            httpCodeErrorHandlers = configuration.httpCodeErrorHandlers,
            accessor = accessor,
            responseCallback = responseCallback,
            failureCallback = null
        )
    }

    /**
     * failureCallback runs in addition to the built-in failure routing, not instead of it.
     */
    fun <T> createCallbackWithFailureHandler(
        configuration: PostingCallbackConfiguration,
        accessor: ProgressState?,
        responseCallback: (T) -> Unit,
        failureCallback: ((Throwable) -> Unit)?
    ): ResultCallback<T> {
        return ApiCallback(
            sbErrorHandlers = configuration.sbErrorHandlers,
            httpCodeErrorHandlers = configuration.httpCodeErrorHandlers,
            accessor = accessor,
            responseCallback = responseCallback,
            failureCallback = failureCallback
        )
    }

    inner class ApiCallback<T>(
        private val sbErrorHandlers: Map<ErrorKey, ((ErrorResponse) -> Boolean)>,
        private val httpCodeErrorHandlers: SparseArrayCompat<((ErrorResponse) -> Boolean)>,
        private val accessor: ProgressState?,
        private val responseCallback: (T) -> Unit,
        private val failureCallback: ((Throwable) -> Unit)?
    ) : ResultCallback<T> {

        /**
         * Returns null for non-HTTP failures, a missing response, or a body that cannot be turned
         * into an ErrorResponse; errorCode is set to the HTTP status so status-code handlers can
         * find it.
         */
        private fun parseErrorResponse(e: Throwable): ErrorResponse? {
            if (e !is HttpException) {
                return null
            }
            return e.response()?.let {
                try {
                    gson.fromJson(it.errorBody()?.string(), ErrorResponse::class.java).apply {
                        errorCode = it.code()
                    }
                } catch (ignored: Exception) {
                    null
                }
            }
        }

        /**
         * Looks up a handler by errorCode, so a 401 finds the logout handler; a null response or
         * no handler for the code counts as unhandled.
         */
        private fun applyHttpCodeHandler(response: ErrorResponse?) = response?.let {
            httpCodeErrorHandlers[it.errorCode]?.invoke(it)
        } ?: false

        private fun reportError(response: ErrorResponse?) {
            errorReceiver?.onError(errorMessages.forResponse(response))
        }

        /**
         * Forbidden-country responses skip every other handler and the error report; everything
         * else goes to dispatchError.
         */
        private fun handleFailure(e: Throwable) {
            val response = parseErrorResponse(e)
            Timber.tag(logTag).w(response?.toString() ?: "Unknown error: $e")
            if (response.isForbiddenCountry()) {
                forbiddenCountryAction?.invoke()
            } else {
                dispatchError(response)
            }
        }

        private fun dispatchError(response: ErrorResponse?) {
            // Both handler kinds run before the check, so an ErrorKey handler that claims the
            // error does not stop the status-code handler from running too.
            val sbHandled = applySbErrorHandlers(response)
            val httpHandled = applyHttpCodeHandler(response)
            if (!httpHandled && !sbHandled) {
                reportError(response)
            }
        }

        /**
         * Walks the errors in order; for each one it uses the first ErrorKey whose matches accepts
         * it, in HashMap iteration order. The first handler that returns true ends the search.
         */
        private fun applySbErrorHandlers(response: ErrorResponse?): Boolean {
            if (response == null) {
                return false
            }
            response.error?.forEach { error ->
                if (sbErrorHandlers
                        .filterKeys { it.matches(error) }
                        .values
                        .firstOrNull()
                        ?.invoke(response) == true ) {
                    return true
                }
            }
            return false
        }

        /**
         * True when any error has domain requestValidation and reason forbiddenCountry; false for
         * a null response or a null error list.
         */
        private fun ErrorResponse?.isForbiddenCountry(): Boolean = this
            ?.error
            ?.firstOrNull {
                it.domain == Domain.requestValidation && it.reason == Reason.forbiddenCountry
            } != null

        /**
         * postValue lets this run off the main thread; both LiveData fields get the same value.
         */
        private fun setProgressVisible(visible: Boolean) {
            accessor?.refreshing?.postValue(visible)
            accessor?.loading?.postValue(visible)
        }

        override fun onComplete() {
            setProgressVisible(true)
        }

        /**
         * Order is: hide progress, run the caller's failureCallback, then the built-in routing.
         */
        override fun onError(throwable: Throwable) {
            setProgressVisible(false)
            failureCallback?.invoke(throwable)
            handleFailure(throwable)
        }

        /**
         * The result's toString is logged at debug level before it is handed on.
         */
        override fun onSuccess(result: T) {
            setProgressVisible(false)
            Timber.tag(logTag).d(result?.toString())
            responseCallback(result)
        }
    }
}

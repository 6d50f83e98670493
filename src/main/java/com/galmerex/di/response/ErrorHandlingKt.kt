/*
 * Turns failed HTTP responses and thrown exceptions into app-level Result values.
 * parseErrorResponse reads a Retrofit error body with Gson and stamps it with the HTTP status
 * code. toResult then checks that ErrorResponse in a fixed order: the forbidden-country error
 * first, then caller-supplied handlers, then the 401 status, and finally falls back to
 * UnknownError. hasError lets callers test a response for one ErrorKey, and toNetworkError maps
 * thrown timeouts separately from other failures.
 */
@file:JvmName("ErrorHandlingKt")

package com.galmerex.di.response

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.galmerex.data.model.error.Domain
import com.galmerex.data.model.error.ErrorResponse
import com.galmerex.data.model.error.Reason
import com.galmerex.data.model.result.ForbiddenCountry
import com.galmerex.data.model.result.ForcedLogout
import com.galmerex.data.model.result.NetworkError
import com.galmerex.data.model.result.Result
import com.galmerex.data.model.result.UnknownError
import com.galmerex.error.message.ErrorKey
import retrofit2.Response
import java.net.SocketTimeoutException
import java.util.concurrent.TimeoutException
import kotlin.reflect.KClass

/**
 * Handlers are tried in the map's iteration order and only the first whose isError accepts the
 * response runs; returns null when none accepts or the map is empty.
 */
fun <T : Result> Map<KClass<out T>, ResultHandler<out T>>.getHandledResultOrNull(
    response: ErrorResponse?
): T? =
    asSequence()
        .firstOrNull { (_, handler) -> handler.isError(response) }
        ?.value
        ?.mapError(response)

/**
 * Order matters: a forbidden-country error wins even if a handler would also accept the response,
 * and handlers win over the 401 check.
 */
fun <T : Result> toResult(
    response: ErrorResponse?,
    handlers: Map<KClass<out Result>, ResultHandler<out Result>>?
): Result {
    if (isForbiddenCountry(response)) return ForbiddenCountry
    // the first handler accepting the response decides the result
    handlers?.getHandledResultOrNull(response)?.let { return it }
    // A 401 only becomes ForcedLogout here, so a handler that accepts a 401 response overrides the
    // logout.
    return if (isUnauthorized(response)) ForcedLogout else UnknownError
}

/**
 * Returns false for a null response or a null error list; any single matching entry is enough.
 */
fun hasError(response: ErrorResponse?, errorKey: ErrorKey): Boolean = response?.error
    ?.firstOrNull { errorKey.matches(it) } != null

private fun isForbiddenCountry(response: ErrorResponse?): Boolean =
    response?.error
        ?.firstOrNull { it.domain == Domain.requestValidation && it.reason == Reason.forbiddenCountry } != null

private fun isUnauthorized(response: ErrorResponse?): Boolean = response?.errorCode == 401
/**
 * A null Response gives null, and so does a body that Gson rejects; errorCode is set only when
 * parsing yields an object.
 */
fun parseErrorResponse(response: Response<*>?, gson: Gson): ErrorResponse? = response?.let {
    try {
        gson.fromJson(it.errorBody()?.string(), ErrorResponse::class.java)
    } catch (e: JsonParseException) {
        null
    }?.apply {
        // The HTTP status is kept so isUnauthorized can later see 401 even though the JSON body
        // does not carry it.
        errorCode = it.code()
    }
}

/**
 * SocketTimeoutException is a java.io exception and does not extend TimeoutException, so both must
 * be listed to map to TIMEOUT.
 */
fun Throwable.toNetworkError(): NetworkError = when (this) {
    is TimeoutException -> NetworkError.TIMEOUT
    is SocketTimeoutException -> NetworkError.TIMEOUT
    else -> NetworkError.GENERAL
}

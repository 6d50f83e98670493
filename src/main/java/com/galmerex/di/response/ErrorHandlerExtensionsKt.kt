/*
 * Registers failure handlers on a PostingCallbackConfiguration by HTTP status or by ErrorKey,
 * replacing any handler already stored under that key.
 */
package com.galmerex.di.response

import com.galmerex.data.model.error.Error
import com.galmerex.data.model.error.ErrorResponse
import com.galmerex.error.message.ErrorKey

fun PostingCallbackConfiguration.addHttpCodeHandler(
    statusCode: Int,
    errorTypeHandler: (Error) -> Boolean
) {
    // The response is claimed if errorTypeHandler accepts any single error; a null error list
    // counts as unhandled.
    httpCodeErrorHandlers.put(statusCode) { response ->
        response.error?.any { errorTypeHandler(it) } ?: false
    }
}

fun PostingCallbackConfiguration.addSbErrorHandler(
    errorKey: ErrorKey,
    errorHandler: (ErrorResponse) -> Boolean
) {
    sbErrorHandlers[errorKey] = errorHandler
}

/*
 * Turns failed responses into ErrorMessage values. forResponse tries each error in the response
 * against the keyed messages, then falls back to a status-code range, then to a generic
 * unexpected-error message.
 */
package com.galmerex.error.message

import com.galmerex.R
import com.galmerex.error.message.ErrorMessage.MessageLifetime.BETWEEN_SCREENS
import com.galmerex.error.message.ErrorMessage.MessageType.ERROR
import com.galmerex.error.message.ErrorMessage.MessageWithResId
import com.galmerex.data.model.error.Error
import com.galmerex.data.model.error.ErrorResponse
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ErrorMessageMapper @Inject constructor() {
    private val errorKeyMessages = mapOf<ErrorKey, ErrorMessage>()

    /**
     * Keys are inclusive ranges; 401..401 matches only 401.
     */
    private val statusCodeMessages = mapOf(
        500..599 to MessageWithResId(
            R.string.error_there_is_problem_with_server_connection,
            ERROR
        ),
        401..401 to MessageWithResId(
            R.string.error_session_expired_log_in_again,
            ERROR,
            BETWEEN_SCREENS
        )
    )

    private val defaultMessage = MessageWithResId(
        R.string.error_unexpected___,
        ERROR
    )

    private val comparator = ErrorKeyComparator.INSTANCE

    /**
     * For example, 503 falls in 500..599 and yields the server message, 401 yields the session
     * message with BETWEEN_SCREENS, and 404 matches nothing and gets defaultMessage.
     */
    fun forStatusCode(statusCode: Int): ErrorMessage = statusCodeMessages
        .filter { statusCode in it.key }
        .values
        .firstOrNull()
        ?: defaultMessage

    /**
     * Keeps every key that matches, sorts those keys with ErrorKeyComparator and returns the first
     * value, or null when no key matches.
     */
    fun forError(error: Error): ErrorMessage? = errorKeyMessages
        .filter { it.key.matches(error) }
        .toSortedMap(comparator)
        .values
        .firstOrNull()

    /**
     * forError runs on every error before the first non-null result is taken. If every error
     * yields null, the response's errorCode decides the message.
     */
    fun forResponse(response: ErrorResponse?): ErrorMessage = when {
        response == null ->
            defaultMessage

        else -> response.error.map { forError(it) }
            .find { it != null }
            ?: forStatusCode(response.errorCode)
    }
}

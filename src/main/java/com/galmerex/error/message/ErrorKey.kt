/*
 * Describes a pattern over an Error's domain, reason, location and message. matches treats every
 * unset optional field as a wildcard, while equals and hashCode compare all four fields exactly,
 * so keys can be used in maps.
 */
package com.galmerex.error.message

import com.galmerex.data.model.error.Domain
import com.galmerex.data.model.error.Location
import com.galmerex.data.model.error.Reason
import com.galmerex.data.model.error.Error

class ErrorKey(
    private val domain: Domain,
    val reason: Reason? = null,
    val location: Location? = null,
    private val message: String? = null
) {
    /**
     * Domain must always be equal; for example a key with only a domain and a reason matches an
     * error with that domain and reason whatever its location or message.
     */
    fun matches(error: Error): Boolean {
        return domain == error.domain &&
                (reason == null || reason == error.reason) &&
                (location == null || location == error.location) &&
                (message == null || message == error.message)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        if (other !is ErrorKey)
            return false

        return domain == other.domain &&
                reason == other.reason &&
                location == other.location &&
                message == other.message
    }

    /**
     * Null fields contribute 0, consistent with equals treating two nulls as equal.
     */
    override fun hashCode(): Int {
        var result = domain.hashCode()
        result = 31 * result + (reason?.hashCode() ?: 0)
        result = 31 * result + (location?.hashCode() ?: 0)
        result = 31 * result + (message?.hashCode() ?: 0)

        return result
    }

    override fun toString(): String {
        return "ErrorKey(domain=$domain, reason=$reason, location=$location, message=$message)"
    }
}

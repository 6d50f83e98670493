/*
 * Defines user-facing error messages, each carrying a type and a lifetime. MessageWithResId refers
 * to a string resource, and MessageWithString holds plain text. Both subclasses give value
 * equality over their three fields, so equal messages compare and hash alike.
 */
package com.galmerex.error.message

import androidx.annotation.StringRes
import com.galmerex.R

sealed class ErrorMessage(
    open val type: MessageType?,
    open val lifetime: MessageLifetime?
) {
    /**
     * Lifetime defaults to SINGLE_SCREEN when none is given.
     */
    class MessageWithResId(
        @StringRes val messageRes: Int,
        override val type: MessageType,
        override val lifetime: MessageLifetime = MessageLifetime.SINGLE_SCREEN
    ) : ErrorMessage(type, lifetime) {
        override fun equals(other: Any?): Boolean {
            if (this === other)
                return true
            if (other !is MessageWithResId)
                return false

            return messageRes == other.messageRes &&
                    type == other.type &&
                    lifetime == other.lifetime
        }

        /**
         * Combines the resource id, type and lifetime with the usual multiply-by-31 scheme,
         * matching the fields equals compares.
         */
        override fun hashCode(): Int {
            var result = messageRes
            result = 31 * result + type.hashCode()
            result = 31 * result + lifetime.hashCode()

            return result
        }

        override fun toString(): String {
            return "WithResId(message=$messageRes, type=$type, lifetime=$lifetime)"
        }
    }

    /**
     * Starts with message, type and lifetime all null, and only this class can set them because
     * their setters are private.
     */
    class MessageWithString protected constructor() : ErrorMessage(null, null) {
        var message: String? = null
            private set
        override var type: MessageType? = null
            private set
        override var lifetime: MessageLifetime? = null
            private set

        override fun equals(other: Any?): Boolean {
            if (this === other)
                return true
            if (other !is MessageWithString)
                return false

            return message == other.message &&
                    type == other.type &&
                    lifetime == other.lifetime
        }

        /**
         * Any null field adds 0, so two instances with all fields null hash the same and are
         * equal.
         */
        override fun hashCode(): Int {
            var result = message?.hashCode() ?: 0
            result = 31 * result + (type?.hashCode() ?: 0)
            result = 31 * result + (lifetime?.hashCode() ?: 0)

            return result
        }

        override fun toString(): String {
            return "WithString(message=$message, type=$type, lifetime=$lifetime)"
        }
    }

    /**
     * Each type carries a string resource of its own.
     */
    enum class MessageType(@StringRes val messageRes: Int) {
        INFO(R.string.snackbar_type_info),
        SUCCESS(R.string.snackbar_type_success),
        WARNING(R.string.snackbar_type_warning),
        ERROR(R.string.snackbar_type_error),
    }

    enum class MessageLifetime {
        SINGLE_SCREEN, BETWEEN_SCREENS, PERMANENT
    }
}

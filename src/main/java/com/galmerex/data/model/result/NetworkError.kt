/*
 * Tells a timeout apart from any other network failure reported through Failure.
 */
package com.galmerex.data.model.result

enum class NetworkError {
    TIMEOUT, GENERAL
}

/*
 * Wraps a list of error entries with an HTTP-style status code that defaults to 500.
 */
package com.galmerex.data.model.error

const val DEFAULT_ERROR_CODE = 500

data class ErrorResponse(
    val error: List<Error> = emptyList()
) {

    /**
     * Declared outside the constructor, so equals, hashCode, copy and toString ignore it.
     */
    var errorCode: Int = DEFAULT_ERROR_CODE
}

/**
 * A null receiver yields false, since null never equals an Int.
 */
fun ErrorResponse?.isErrorCode(errorCode: Int) = this?.errorCode == errorCode

/*
 * Failed request outcome holding a nullable error response and an optional network error kind.
 */
package com.galmerex.data.model.result

import com.galmerex.data.model.error.ErrorResponse

data class Failure<out T>(
        val errorResponse: ErrorResponse?,
        val networkError: NetworkError? = null) : RequestResult<T>()

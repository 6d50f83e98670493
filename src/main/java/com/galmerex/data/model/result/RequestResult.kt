/*
 * Sealed base for Success and Failure, so a when over it can be exhaustive.
 */
package com.galmerex.data.model.result

sealed class RequestResult<out T> : Result

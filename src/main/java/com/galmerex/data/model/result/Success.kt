/*
 * Successful request outcome wrapping its payload; out T lets a Success<Int> pass as
 * RequestResult<Any>.
 */
package com.galmerex.data.model.result

data class Success<out T>(val data: T) : RequestResult<T>()

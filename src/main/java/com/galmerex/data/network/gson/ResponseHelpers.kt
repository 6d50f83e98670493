/*
 * Converts Retrofit outcomes. toErrorResponse parses an HttpException's error body into
 * ErrorResponse and stamps the HTTP status on it, returning null for other throwables or
 * unparseable bodies. unwrapBody substitutes Unit for a missing success body.
 */
package com.galmerex.data.network.gson

import com.google.gson.Gson
import com.galmerex.data.model.error.ErrorResponse
import retrofit2.HttpException
import retrofit2.Response

object ResponseHelpers
{
    fun toErrorResponse(error: Throwable, gson: Gson): ErrorResponse? = when(error)
    {
        is HttpException ->
        {
            var errorResponse: ErrorResponse? = null
            val response: Response<*>? = error.response()
            if(response != null)
            {
                try
                {
                    // string() consumes the error body. A null or empty body makes Gson return
                    // null, so no code is set. A parsed 404 body gets errorCode 404.
                    errorResponse = gson.fromJson(response.errorBody()?.string(), ErrorResponse::class.java)
                    errorResponse?.errorCode = response.code()
                } catch(e: Exception)
                {
                    errorResponse = null
                }
            }
            errorResponse
        }
        else -> null
    }
    
    fun <T> unwrapBody(success: Response<T>): T? = success.body() ?: Unit as? T
}

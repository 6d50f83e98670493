/*
 * Declares one Retrofit POST that sends a string map, serialized by the configured converter, to
 * cardlock/createToken and returns a CardLock.
 */
package com.galmerex.data.network.api

import com.galmerex.data.model.pay360.CardLock
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface Pay360ApiService {
    @POST("cardlock/createToken")
    suspend fun createToken(@Body body: Map<String, String>): Response<CardLock>
}

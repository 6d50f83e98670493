/*
 * Sets a fixed Client-Id header on each outgoing request, overwriting any existing one, before
 * passing it on.
 */
package com.galmerex.data.network

import okhttp3.Interceptor
import okhttp3.Response

class ClientIdInterceptor: Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {

        val request =
            chain.request()
                .newBuilder()
                .header("Client-Id", "YOUR_CLIENT_ID")
                .build()

        return chain.proceed(request)

    }
}

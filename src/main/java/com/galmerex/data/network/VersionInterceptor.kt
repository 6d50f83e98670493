/*
 * Stamps every request with fixed platform and version headers, replacing any values already set,
 * then passes it down the chain.
 */
package com.galmerex.data.network

import okhttp3.Interceptor
import okhttp3.Response

class VersionInterceptor: Interceptor{
    override fun intercept(chain: Interceptor.Chain): Response {
        val request =
                chain.request()
                        .newBuilder()
                        .header("platform","Android")
                        .header("version","2.1.1")
                        .build()

        return chain.proceed(request)

    }
}

/*
 * Replaces the User-Agent of each request with the device WebView's default user agent, read from
 * the context on every call.
 */
package com.galmerex.data.network

import android.content.Context
import android.webkit.WebSettings

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Interceptor for adding User-Agent header
 */
class UserAgentInterceptor(private val context: Context) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {

        val request =
            chain.request()
                .newBuilder()
                .header("User-Agent", WebSettings.getDefaultUserAgent(context))
                .build()

        return chain.proceed(request)

    }
}

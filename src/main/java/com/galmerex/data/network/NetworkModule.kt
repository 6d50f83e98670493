/*
 * Dagger module that wires the app's HTTP stack: three OkHttp clients, Retrofit services on top of
 * them, a shared Moshi converter and a Firebase database instance. A fresh OkHttpClient.Builder
 * carrying the user-agent, version and client-id interceptors feeds both the unauthorized and the
 * authorized client. The authorized client adds the token refresh interceptor, which itself calls
 * the unauthorized service, so refresh requests never pass back through it. The Pay360 client is
 * built separately with only timeouts and optional logging, and base URLs come from system
 * properties with built-in defaults.
 */
package com.galmerex.data.network

import android.content.Context
import android.net.ConnectivityManager

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.galmerex.auth.storage.SessionStorage
import com.galmerex.data.network.api.AuthorizedApiService
import com.galmerex.data.network.api.Pay360ApiService
import com.galmerex.data.network.api.UnauthorizedApiService
import com.galmerex.data.network.retrofit.BigDecimalAdapter
import com.galmerex.data.network.retrofit.DateTimeAdapter
import com.galmerex.data.network.retrofit.PaymentStageAdapter
import com.galmerex.data.network.retrofit.PaymentTypeAdapter
import com.galmerex.utils.build.BuildFlags

import dagger.Module
import dagger.Provides

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import java.util.concurrent.TimeUnit

import javax.inject.Named
import javax.inject.Singleton

import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

@Module
class NetworkModule {

    @Singleton
    @Provides
    fun provideConnectivityManager(context : Context): ConnectivityManager {
        return context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    }

    /**
     * Left unscoped, so Dagger calls this for each consumer and the interceptor the authorized
     * client appends to its builder never reaches the unauthorized client. Interceptors run in the
     * order added, so the logging one, added last here, sees the headers set by the three before
     * it.
     */
    @Provides
    fun provideHttpClientBuilder(
        httpLoggingInterceptor: HttpLoggingInterceptor,
        @Named("userAgent") userAgentInterceptor: Interceptor,
        @Named("version") versionInterceptor: Interceptor,
        @Named("clientId") clientIdInterceptor: Interceptor
    ): OkHttpClient.Builder {
        val builder = OkHttpClient.Builder()

        // Connect, write and read each get 10 seconds, and failed connections are not retried, so
        // a dead route surfaces as an error instead of a second attempt.
        builder.connectTimeout(10, TimeUnit.SECONDS)
        builder.writeTimeout(10, TimeUnit.SECONDS)
        builder.readTimeout(10, TimeUnit.SECONDS)
        builder.retryOnConnectionFailure(false)
        builder.addInterceptor(userAgentInterceptor)
        builder.addInterceptor(versionInterceptor)
        builder.addInterceptor(clientIdInterceptor)

        if (BuildFlags.isLoggingEnabled()) {
            builder.addInterceptor(httpLoggingInterceptor)
        }

        return builder
    }

    @Singleton
    @Provides
    fun provideHttpLoggingInterceptor(): HttpLoggingInterceptor {
        val loggingInterceptor = HttpLoggingInterceptor()
        // BODY level logs headers and full request and response bodies, which is why every client
        // installs it only when BuildFlags allows logging.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY)
        return loggingInterceptor
    }

    /**
     * Separate client for the Pay360 API: same timeouts, but none of the app's user-agent, version
     * or client-id headers.
     */
    @Singleton
    @Provides
    @Named("pay360")
    fun providePay360HttpClient(
        httpLoggingInterceptor: HttpLoggingInterceptor
    ): OkHttpClient {

        val builder = OkHttpClient.Builder()

        builder.connectTimeout(10, TimeUnit.SECONDS)
        builder.writeTimeout(10, TimeUnit.SECONDS)
        builder.readTimeout(10, TimeUnit.SECONDS)
        builder.retryOnConnectionFailure(false)

        if (BuildFlags.isLoggingEnabled()) {
            builder.addInterceptor(httpLoggingInterceptor)
        }

        return builder.build()
    }

    @Singleton
    @Provides
    @Named("unauthorized")
    fun provideUnauthorizedHttpClient(builder: OkHttpClient.Builder): OkHttpClient {
        return builder
            .build()
    }

    @Provides
    @Named("userAgent")
    @Singleton
    fun provideUserAgentInterceptor(context: Context): Interceptor =
        UserAgentInterceptor(context)

    @Provides
    @Named("version")
    @Singleton
    fun provideVersionInterceptor(): Interceptor =
        VersionInterceptor()

    @Provides
    @Named("clientId")
    @Singleton
    fun provideClientIdInterceptor(): Interceptor =
        ClientIdInterceptor()

    @Provides
    @Named("authorized")
    @Singleton
    fun provideAuthorizedHttpClient(
        builder: OkHttpClient.Builder,
        @Named("authorized") authorizationInterceptor: Interceptor
    ): OkHttpClient {

        // Appended after the logging interceptor, so logs show the request before the
        // Authorization header is set and the final response after any token refresh.
        builder.addInterceptor(authorizationInterceptor)

        return builder.build()

    }

    /**
     * The refresh call goes through UnauthorizedApiService, whose client lacks this interceptor,
     * so a refresh cannot trigger another refresh.
     */
    @Provides
    @Named("authorized")
    @Singleton
    fun provideAuthorizedInterceptor(
        sessionStorage: SessionStorage,
        firebaseAuth: FirebaseAuth,
        unauthorizedApiService: UnauthorizedApiService
    ): Interceptor =
        TokenRefreshInterceptor(sessionStorage, firebaseAuth, unauthorizedApiService)

    /**
     * One converter, built once and shared by all three Retrofit services, so the four custom
     * adapters registered here apply to every API.
     */
    @Singleton
    @Provides
    fun provideMoshiConverterFactory(): MoshiConverterFactory {
        val moshi = Moshi.Builder()
            .add(KotlinJsonAdapterFactory())
            .add(DateTimeAdapter())
            .add(BigDecimalAdapter())
            .add(PaymentTypeAdapter())
            .add(PaymentStageAdapter())
            .build()

        return MoshiConverterFactory.create(moshi)
    }

    @Singleton
    @Provides
    fun providePay360ApiService(@Named("pay360") httpClient: OkHttpClient, moshiConverterFactory: MoshiConverterFactory): Pay360ApiService {
        return Retrofit.Builder()
            .client(httpClient)
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .addConverterFactory(moshiConverterFactory)
            .baseUrl(System.getProperty("galmerex.pay360.url", "https://api.pay360.com"))
            .build()
            .create(Pay360ApiService::class.java)
    }
    @Singleton
    @Provides
    fun provideUnauthorizedApiService(@Named("unauthorized") httpClient: OkHttpClient, moshiConverterFactory: MoshiConverterFactory): UnauthorizedApiService {
        return Retrofit.Builder()
            .client(httpClient)
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .addConverterFactory(moshiConverterFactory)
            .baseUrl(System.getProperty("galmerex.api.url", "https://api.tradingapp.example"))
            .build()
            .create(UnauthorizedApiService::class.java)
    }

    /**
     * Reads the same galmerex.api.url property as the unauthorized service, so both services
     * always target one host.
     */
    @Singleton
    @Provides
    fun provideAuthorizedApiService(@Named("authorized") httpClient: OkHttpClient, moshiConverterFactory: MoshiConverterFactory): AuthorizedApiService {
        return Retrofit.Builder()
            .client(httpClient)
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .addConverterFactory(moshiConverterFactory)
            .baseUrl(System.getProperty("galmerex.api.url", "https://api.tradingapp.example"))
            .build()
            .create(AuthorizedApiService::class.java)
    }

    @Provides
    @Singleton
    fun provideFirebaseSetup(): JsonAdapterRegistry =
        JsonAdapterRegistry()

    @Provides
    @Singleton
    fun provideFirebaseDatabase(firebaseSetup: JsonAdapterRegistry): FirebaseDatabase {
        val instance = FirebaseDatabase.getInstance()
        // Firebase rejects this setting once the instance has been used, so it is applied right
        // after getInstance; the singleton scope keeps it to one call, and the adapter registry
        // runs before the instance is handed out.
        instance.setPersistenceEnabled(false)
        firebaseSetup.registerAdapters()
        return instance
    }
}

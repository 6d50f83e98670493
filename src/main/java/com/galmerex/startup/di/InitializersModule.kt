/*
 * Dagger module that provides singleton Firebase and JodaTime initializers, each built from the
 * injected Context.
 */
package com.galmerex.startup.di

import android.content.Context
import com.galmerex.startup.initializers.FirebaseInitializer
import com.galmerex.startup.initializers.JodaTimeInitializer
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class InitializersModule {

    @Singleton
    @Provides
    fun provideFirebaseInitializer(context: Context) = FirebaseInitializer(
        context = context
    )

    @Singleton
    @Provides
    fun provideJodaTimeInitializer(context: Context) = JodaTimeInitializer(
        context = context
    )
}

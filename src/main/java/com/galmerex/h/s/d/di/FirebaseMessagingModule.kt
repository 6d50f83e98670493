/*
 * Dagger module that binds the default FirebaseMessaging instance as one app-wide singleton.
 */
package com.galmerex.h.s.d.di

import com.google.firebase.messaging.FirebaseMessaging
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class FirebaseMessagingModule {

    @Provides
    @Singleton
    fun provideFirebaseMessaging(): FirebaseMessaging =
        FirebaseMessaging.getInstance()
}

package com.galmerex.h.s.d.di

import com.google.firebase.messaging.FirebaseMessaging
import javax.inject.Singleton

class FirebaseMessagingModule {

    /**
     * One shared FirebaseMessaging instance; getInstance already returns the default app's
     * instance.
     */
    @Singleton
    fun provideFirebaseMessaging(): FirebaseMessaging =
        FirebaseMessaging.getInstance()
}

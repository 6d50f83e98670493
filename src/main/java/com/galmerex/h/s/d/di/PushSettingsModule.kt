package com.galmerex.h.s.d.di

import android.content.Context
import com.galmerex.push.channel.NotificationChannelChecker
import javax.inject.Singleton

class PushSettingsModule {

    /**
     * Singleton, so every consumer shares one checker built from the injected Context.
     */
    @Singleton
    fun providePushSettingsStorage(context: Context): NotificationChannelChecker =
        NotificationChannelChecker(context)
}

/*
 * Dagger module that builds one NotificationChannelChecker from the injected Context and shares it
 * as a singleton.
 */
package com.galmerex.h.s.d.di

import android.content.Context
import dagger.Module
import dagger.Provides
import com.galmerex.push.channel.NotificationChannelChecker
import javax.inject.Singleton

@Module
class PushSettingsModule {

    @Provides
    @Singleton
    fun providePushSettingsStorage(context: Context): NotificationChannelChecker =
        NotificationChannelChecker(context)
}

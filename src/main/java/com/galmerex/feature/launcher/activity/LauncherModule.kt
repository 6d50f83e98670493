package com.galmerex.feature.launcher.activity

import androidx.annotation.LayoutRes
import com.galmerex.R
import com.galmerex.feature.launcher.activity.factory.LauncherFlowData
import com.galmerex.feature.launcher.activity.factory.parseFlowData
import dagger.Module
import dagger.Provides

@Module
class LauncherModule {

    /**
     * Flow data is read from the launching intent, so each launch may route differently.
     */
    @Provides
    fun provideLauncherParams(activity: LauncherActivity): LauncherFlowData =
        activity.intent.parseFlowData()

    @LayoutRes
    fun getLayoutId(): Int = R.layout.launcher_activity
}

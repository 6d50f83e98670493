/*
 * Builds the launcher activity's dependencies from the LauncherActivity instance. It provides the
 * flow data parsed from the activity's intent, the layout resource, and the activity itself as
 * both AppCompatActivity and LifecycleOwner. It also makes LauncherRootReactor the screen's
 * lifecycle handler.
 */
package com.galmerex.feature.launcher.activity

import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import com.galmerex.R
import com.galmerex.feature.launcher.activity.factory.LauncherFlowData
import com.galmerex.feature.launcher.activity.factory.parseFlowData
import com.galmerex.ui.ActivityLifecycle
import dagger.Module
import dagger.Provides

@Module
class LauncherModule {

    @Provides
    fun provideLauncherParams(activity: LauncherActivity): LauncherFlowData =
        activity.intent.parseFlowData()

    @Provides
    @LayoutRes
    fun getLayoutId(): Int = R.layout.launcher_activity

    @Provides
    fun provideActivity(activity: LauncherActivity): AppCompatActivity = activity

    @Provides
    fun provideLifecycleOwner(activity: LauncherActivity): LifecycleOwner = activity

    /**
     * Exposes LauncherRootReactor as this graph's ActivityLifecycle, so it is the object whose
     * onCreate and onDestroy run for the launcher.
     */
    @Provides
    internal fun provideLifecycle(reactor: LauncherRootReactor): ActivityLifecycle = reactor
}

/*
 * Provides InfoActivity's graph. The config is read from the launch Intent, and the full-screen
 * Boolean comes from that config. InfoViewModelModule then takes that Boolean to configure the
 * view model.
 */
package com.galmerex.feature.common.info.activity

import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import com.galmerex.R
import com.galmerex.info.content.ContentFragment
import com.galmerex.ui.ActivityLifecycle
import dagger.Module
import dagger.Provides

@Module
class InfoActivityModule {

    @Provides
    fun getConfig(activity: InfoActivity): ActivityConfig {
        // If the "configExtra" extra is missing, this throws TypeCastException, so the activity
        // needs an Intent built by InfoActivity.newIntent or one that carries the same extra.
        return activity.intent.getParcelableExtra<ActivityConfig>("configExtra") ?: throw TypeCastException("null cannot be cast to non-null type com.galmerex.feature.common.info.activity.ActivityConfig")
    }

    @Provides
    @LayoutRes
    fun getLayoutId(): Int {
        return R.layout.fragment_activity
    }

    @Provides
    fun provideFeature(): ContentFragment {
        return ContentFragment.newInstance()
    }

    @Provides
    fun isFullScreen(config: ActivityConfig): Boolean {
        return config.isFullScreen
    }

    @Provides
    fun provideActivity(activity: InfoActivity): AppCompatActivity = activity

    @Provides
    fun provideLifecycle(controller: InfoActivityController): ActivityLifecycle = controller
}

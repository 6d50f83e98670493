package com.galmerex.feature.common.info.activity

import androidx.annotation.LayoutRes
import com.galmerex.R
import com.galmerex.info.content.ContentFragment
import dagger.Module
import dagger.Provides

@Module
class InfoActivityModule {

    @Provides
    fun getConfig(activity: InfoActivity): InfoScreenConfig {
        // A missing or wrongly typed extra yields null here and fails fast, so this activity must
        // be started through newIntent.
        return activity.intent.getParcelableExtra<InfoScreenConfig>("configExtra") ?: throw TypeCastException("null cannot be cast to non-null type com.galmerex.feature.common.info.activity.InfoScreenConfig")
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
    fun isFullScreen(config: InfoScreenConfig): Boolean {
        return config.isFullScreen
    }
}

/*
 * Composite screen fragment, with its ScreenLifecycle injected, that reports launches: each
 * startActivity or startActivityForResult call first hands the host activity and intent to the
 * injected ScreenNavigator, then performs the normal launch.
 */
package com.galmerex.screen.fragment

import android.content.Intent
import com.galmerex.navigation.ScreenNavigator
import javax.inject.Inject

@SuppressWarnings("deprecation")
abstract class AnalyticsCompositeScreenFragment : CompositeScreenFragment() {

    /**
     * Lateinit, so launching an activity before injection has set it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var analyticsNavigation: ScreenNavigator

    @Inject
    @SuppressWarnings("unused")
    fun setAnalyticsNavigation(analyticsNavigation: ScreenNavigator) {
        this.analyticsNavigation = analyticsNavigation
    }

    override fun startActivity(intent: Intent?) {
        analyticsNavigation.startScreen(activity, intent)
        super.startActivity(intent)
    }

    override fun startActivityForResult(intent: Intent?, requestCode: Int) {
        analyticsNavigation.startScreen(activity, intent)
        super.startActivityForResult(intent, requestCode)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        bindViews()
    }
}

/*
 * ScreenFragment that passes the host activity and intent to an injected ScreenNavigator before
 * every startActivity and startActivityForResult call continues to the normal launch.
 */
package com.galmerex.screen.fragment

import android.content.Intent
import com.galmerex.navigation.ScreenNavigator
import javax.inject.Inject

@SuppressWarnings("deprecation")
abstract class AnalyticsFragment : ScreenFragment() {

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
        // The navigator is called first, so it has already run even if the launch itself then
        // throws.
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

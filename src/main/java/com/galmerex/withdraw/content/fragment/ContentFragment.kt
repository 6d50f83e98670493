package com.galmerex.withdraw.content.fragment

import android.view.View
import com.galmerex.screen.fragment.AnalyticsFragment
import java.util.HashMap

/**
 * Withdraw content screen; its only state is a view lookup cache that must not outlive the view.
 */
class ContentFragment : AnalyticsFragment() {

    companion object {

        fun create() = ContentFragment()
    }

    // Cache of looked-up views, cleared when the view goes away
    private var cache: HashMap<Int, View>? = null

    override fun bindViews() {
        // cache stays null until something assigns it, so the safe call makes this a no-op before
        // then.
        cache?.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Called after super so the cached views are dropped once the view is torn down, and no
        // stale View references survive into the next onCreateView.
        bindViews()
    }
}

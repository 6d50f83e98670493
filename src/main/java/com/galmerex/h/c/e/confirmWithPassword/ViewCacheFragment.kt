/*
 * Adds nothing to AnalyticsFragment except newInstance, which calls the no-argument constructor.
 */
package com.galmerex.h.c.e.confirmWithPassword

import com.galmerex.screen.fragment.AnalyticsFragment

class ViewCacheFragment : AnalyticsFragment() {

    companion object {

        fun newInstance(): ViewCacheFragment {
            return ViewCacheFragment()
        }

    }
}

/*
 * AnalyticsFragment subclass whose only addition is a newInstance factory using the no-argument
 * constructor.
 */
package com.galmerex.h.c.d.confirmWithFingerprint

import com.galmerex.screen.fragment.AnalyticsFragment

class ViewCacheFragment : AnalyticsFragment() {

    companion object {

        fun newInstance(): ViewCacheFragment {
            return ViewCacheFragment()
        }

    }
}

/*
 * Defines an AnalyticsFragment subclass that adds no behaviour beyond its parent's and is built
 * through the companion create().
 */
package com.galmerex.selfExclusion.revoke.factory

import com.galmerex.screen.fragment.AnalyticsFragment

class CachedViewFragment : AnalyticsFragment() {

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        fun create(): CachedViewFragment = CachedViewFragment()
    }
}

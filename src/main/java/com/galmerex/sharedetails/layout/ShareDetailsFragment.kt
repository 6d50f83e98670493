/*
 * Fragment for the share details screen, created through a no-argument factory; its view teardown
 * only calls the parent implementation.
 */
package com.galmerex.sharedetails.layout

import com.galmerex.screen.fragment.AnalyticsFragment

class ShareDetailsFragment : AnalyticsFragment() {
    companion object Factory {
        fun create(): ShareDetailsFragment = ShareDetailsFragment()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

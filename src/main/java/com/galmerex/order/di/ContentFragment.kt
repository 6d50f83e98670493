/*
 * Declares a fragment with no behaviour beyond its AnalyticsFragment base, built through a
 * no-argument factory method.
 */
package com.galmerex.order.di

import com.galmerex.screen.fragment.AnalyticsFragment

class ContentFragment : AnalyticsFragment() {

    companion object {

        fun newInstance(): ContentFragment {
            return ContentFragment()
        }
    }
}

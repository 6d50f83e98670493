/*
 * Fragment subclass of AnalyticsFragment; newInstance builds it without arguments.
 */
package com.galmerex.di.limits.fragment

import com.galmerex.screen.fragment.AnalyticsFragment

class ContentFragment : AnalyticsFragment() {

    companion object {

        fun newInstance(): ContentFragment {
            return ContentFragment()
        }
    }
}

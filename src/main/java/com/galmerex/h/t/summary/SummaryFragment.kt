/*
 * Declares the summary fragment, which is created only through its companion factory that returns
 * a new instance each call.
 */
package com.galmerex.h.t.summary

import com.galmerex.screen.fragment.AnalyticsFragment

class SummaryFragment : AnalyticsFragment() {

    companion object {
        fun create(): SummaryFragment {
            return SummaryFragment()
        }
    }

}

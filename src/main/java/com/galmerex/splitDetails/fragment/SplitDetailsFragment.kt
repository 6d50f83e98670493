/*
 * Analytics fragment subclass whose only addition is a companion factory returning a plain
 * instance.
 */
package com.galmerex.splitDetails.fragment

import com.galmerex.screen.fragment.AnalyticsFragment

class SplitDetailsFragment : AnalyticsFragment() {

    companion object {
        fun newInstance() = SplitDetailsFragment()
    }
}

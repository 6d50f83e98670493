/*
 * Fragment for the content flow, with only a companion factory that builds a fresh instance.
 */
package com.galmerex.flow.content

import com.galmerex.screen.fragment.AnalyticsFragment

class ContentFragment : AnalyticsFragment() {

    companion object {
        fun create(): ContentFragment {
            return ContentFragment()
        }
    }

}

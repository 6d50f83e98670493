/*
 * A screen fragment with no members of its own, created through a no-argument factory.
 */
package com.galmerex.info.content

import com.galmerex.screen.fragment.AnalyticsFragment

class ContentFragment : AnalyticsFragment() {

    companion object {
        fun newInstance(): ContentFragment = ContentFragment()
    }
}

/*
 * Fragment with no behaviour of its own; create() returns a new instance on each call.
 */
package com.galmerex.login.content

import com.galmerex.screen.fragment.AnalyticsFragment

class ContentFragment : AnalyticsFragment() {

    companion object {
        fun create(): ContentFragment = ContentFragment()
    }
}

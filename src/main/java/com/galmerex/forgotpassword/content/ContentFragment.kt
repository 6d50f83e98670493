/*
 * Fragment for the forgot-password content, built through create() with no arguments.
 */
package com.galmerex.forgotpassword.content

import com.galmerex.screen.fragment.AnalyticsFragment

class ContentFragment : AnalyticsFragment() {

    companion object {
        fun create(): ContentFragment = ContentFragment()
    }

}

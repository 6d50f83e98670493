/*
 * Provides a no-argument factory for this AnalyticsFragment subclass, which adds no members of its
 * own.
 */
package com.galmerex.changePassword.content

import com.galmerex.screen.fragment.AnalyticsFragment

class ContentFragment : AnalyticsFragment() {

    companion object {

        fun newInstance(): ContentFragment {
            return ContentFragment()
        }
    }

}

/*
 * Screen fragment with no behavior beyond its superclass; createFragment returns a new instance on
 * every call.
 */
package com.galmerex.profile.details.di

import com.galmerex.screen.fragment.AnalyticsFragment

class ContentFragment: AnalyticsFragment() {

    companion object {

        fun createFragment(): ContentFragment {
            return ContentFragment()
        }
    }
}

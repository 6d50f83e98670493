/*
 * AnalyticsFragment subclass with no members of its own; newInstance builds one with no arguments.
 */
package com.galmerex.register.personal.di

import com.galmerex.screen.fragment.AnalyticsFragment

class CachedViewFragment : AnalyticsFragment() {

    companion object {
        fun newInstance() = CachedViewFragment()
    }
}

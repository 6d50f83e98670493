/*
 * Analytics fragment for filtering, created through its companion factory without arguments.
 */
package com.galmerex.di.filter

import com.galmerex.screen.fragment.AnalyticsFragment

class FilterFragment : AnalyticsFragment() {

    companion object Factory {

        fun newInstance() = FilterFragment()
    }
}

/*
 * Fragment created through create(), whose view teardown only defers to AnalyticsFragment.
 */
package com.galmerex.verifyemail.di

import com.galmerex.screen.fragment.AnalyticsFragment

class MapClearingFragment : AnalyticsFragment()
{
    companion object
    {
        fun create() = MapClearingFragment()
    }

    override fun onDestroyView()
    {
        super.onDestroyView()
    }
}

/*
 * An open base class for list fragments that clears its cached view lookups through bindViews
 * after super.onDestroyView runs. newInstance builds a plain instance with no arguments.
 */
package com.galmerex.di.pending

import com.galmerex.screen.fragment.AnalyticsFragment

open class BaseListFragment : AnalyticsFragment() {

    private var cachedViews: HashMap<Any, Any>? = null

    // Drops the cached view lookups.
    override fun bindViews() {
        cachedViews?.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        bindViews()
    }

    companion object {
        fun newInstance(): BaseListFragment {
            return BaseListFragment()
        }
    }

}

/*
 * A shares screen fragment that adds no behaviour to AnalyticsCompositeScreenFragment; newInstance
 * builds one with no arguments.
 */
package com.galmerex.di.shares

import com.galmerex.screen.fragment.AnalyticsCompositeScreenFragment

class MySharesFragment : AnalyticsCompositeScreenFragment() {

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        fun newInstance(): MySharesFragment {
            return MySharesFragment()
        }
    }
}

/*
 * Fragment for the open orders screen; it adds nothing to its analytics base class, and
 * newInstance builds it with no arguments.
 */
package com.galmerex.openorders

import com.galmerex.screen.fragment.AnalyticsCompositeScreenFragment

class OpenOrdersFragment : AnalyticsCompositeScreenFragment() {

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        fun newInstance(): OpenOrdersFragment {
            return OpenOrdersFragment()
        }
    }
}

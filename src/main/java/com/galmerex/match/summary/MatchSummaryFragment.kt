/*
 * A ScreenFragment with a factory; its onDestroyView only forwards to the parent.
 */
package com.galmerex.match.summary

import com.galmerex.screen.fragment.ScreenFragment

class MatchSummaryFragment : ScreenFragment() {

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Returns a new instance without arguments.
         */
        fun createFragment(): MatchSummaryFragment {
            return MatchSummaryFragment()
        }
    }
}

/*
 * Team-details screen fragment, created only through the argument-free newInstance factory.
 */
package com.galmerex.di.teamdetails

import com.galmerex.screen.fragment.AnalyticsFragment

class TeamDetailsFragment: AnalyticsFragment() {

    companion object {
        fun newInstance(): TeamDetailsFragment {
            return TeamDetailsFragment()
        }
    }

}

/*
 * Markets screen fragment; newInstance simply calls the no-argument constructor.
 */
package com.galmerex.markets2

import com.galmerex.screen.fragment.AnalyticsFragment

class MarketsFragment : AnalyticsFragment()  {

    companion object {
        fun newInstance(): MarketsFragment {
            return MarketsFragment()
        }
    }

}

/*
 * A screen fragment built on AnalyticsFragment, created through a no-argument factory.
 */
package com.galmerex.balance

import com.galmerex.screen.fragment.AnalyticsFragment

class BalanceFragment : AnalyticsFragment() {

    companion object {
        fun create() = BalanceFragment()
    }
}

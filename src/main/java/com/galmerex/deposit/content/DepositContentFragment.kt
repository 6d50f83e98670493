/*
 * A Fragment subclass of AnalyticsFragment with no members of its own, built through newInstance.
 */
package com.galmerex.deposit.content

import com.galmerex.screen.fragment.AnalyticsFragment

class DepositContentFragment : AnalyticsFragment() {

    companion object {
        fun newInstance(): DepositContentFragment = DepositContentFragment()
    }

}

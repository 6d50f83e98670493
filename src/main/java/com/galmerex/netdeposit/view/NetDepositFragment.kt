/*
 * Provides a fragment for this screen, created through newInstance, with no behavior beyond its
 * AnalyticsFragment base.
 */
package com.galmerex.netdeposit.view

import com.galmerex.screen.fragment.AnalyticsFragment

class NetDepositFragment: AnalyticsFragment() {

    companion object {
        fun newInstance(): NetDepositFragment = NetDepositFragment()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

/*
 * Fragment for the account deactivation screen, obtained through the companion factory create().
 */
package com.galmerex.accountclosure

import com.galmerex.screen.fragment.AnalyticsFragment

class DeactivationFragment : AnalyticsFragment() {

    companion object {
        fun create(): DeactivationFragment {
            return DeactivationFragment()
        }
    }
}

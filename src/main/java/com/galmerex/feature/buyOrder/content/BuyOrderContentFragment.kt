/*
 * Fragment with no behaviour of its own, only a companion factory that returns a new instance each
 * call.
 */
package com.galmerex.feature.buyOrder.content

import com.galmerex.screen.fragment.AnalyticsFragment

class BuyOrderContentFragment : AnalyticsFragment() {

    companion object {
        fun create(): BuyOrderContentFragment {
            return BuyOrderContentFragment()
        }
    }

}

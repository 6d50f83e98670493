/*
 * Fragment subclass whose companion factory builds it without arguments.
 */
package com.galmerex.matchdetails.stock

import com.galmerex.screen.fragment.AnalyticsFragment

class StockFragment : AnalyticsFragment() {

    companion object {

        fun newInstance(): StockFragment = StockFragment()

    }

}

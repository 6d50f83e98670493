/*
 * Argument-free fragment for the order history tab, built by PortfolioTabs through create().
 */
package com.galmerex.h.orders.history

import com.galmerex.screen.fragment.AnalyticsCompositeScreenFragment

class OrderHistoryFragment : AnalyticsCompositeScreenFragment() {
    companion object {
        fun create(): OrderHistoryFragment {
            return OrderHistoryFragment()
        }
    }
}

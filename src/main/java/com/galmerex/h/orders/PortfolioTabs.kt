/*
 * Dagger module that derives the portfolio screen's setup from the fragment's arguments. It reads
 * the starting tab index and the tab mode, then builds the tab list from that mode. It also picks
 * the layout resource from the same mode.
 */
package com.galmerex.h.orders

import dagger.Module
import dagger.Provides
import androidx.fragment.app.Fragment
import com.galmerex.R
import com.galmerex.markets.MarketsTab
import com.galmerex.h.orders.history.OrderHistoryFragment
import com.galmerex.openorders.OpenOrdersFragment
import com.galmerex.di.shares.MySharesFragment
import com.galmerex.home.tabs.NetBalanceMode
import com.galmerex.home.tabs.pager.TabsView

@Module
class PortfolioTabs {

    @Provides fun getInitialPageIndex(fragment: Fragment): Int {
        // A missing bundle, a missing key or a value of another type all fall back to MyShares;
        // the ordinal is used directly as the pager index, so it matches getTabs only while the
        // enum order matches the tab order.
        val initialPage = fragment.arguments?.getSerializable("INITIAL_PAGE") as? MarketsTab ?: MarketsTab.MyShares
        return initialPage.ordinal
    }

    fun getLayoutRes(type: NetBalanceMode): Int {
        return if (type == NetBalanceMode.Competition) R.layout.portfolio_competition_fragment else R.layout.portfolio_fragment
    }

    /**
     * Competition mode yields two tabs and drops history, so there index 0 is shares and 1 is open
     * orders; each call creates fresh fragment instances.
     */
    @Provides fun getTabs(type: NetBalanceMode): List<TabsView.Tab> {
        return if (type == NetBalanceMode.Competition) {
            listOf(
                TabsView.Tab(
                    MySharesFragment.newInstance(),
                    R.string.title_fragment_fragment_my_shares
                ),
                TabsView.Tab(OpenOrdersFragment.newInstance(), R.string.title_fragment_open_orders)
            )
        } else {
            listOf(
                TabsView.Tab(
                    MySharesFragment.newInstance(),
                    R.string.title_fragment_fragment_my_shares
                ),
                TabsView.Tab(OpenOrdersFragment.newInstance(), R.string.title_fragment_open_orders),
                TabsView.Tab(OrderHistoryFragment.create(), R.string.title_fragment_history)
            )
        }
    }

    @Provides fun getTabType(fragment: Fragment): NetBalanceMode {
        // A null arguments bundle, a missing key or an unexpected type all yield Standard.
        return fragment.arguments?.getSerializable("MY_TEAMS_TAB_TYPE") as? NetBalanceMode ?: NetBalanceMode.Standard
    }
}

/*
 * Converts fragments and tabs into navigation screens. An order-list fragment gives its
 * MarketsTab, and a bottom tab, together with an optional orders tab, gives the Screen to report.
 */
package com.galmerex.navigation.mapping

import androidx.fragment.app.Fragment
import com.galmerex.navigation.Screen
import com.galmerex.markets.MarketsTab
import com.galmerex.h.orders.history.OrderHistoryFragment
import com.galmerex.openorders.OpenOrdersFragment
import com.galmerex.di.shares.MySharesFragment
import com.galmerex.ui.view.model.BottomTab

fun Fragment.tabOf() = findTab(this)

private fun findTab(fragment: Fragment) =
        when (fragment::class) {
            MySharesFragment::class -> MarketsTab.MyShares
            OpenOrdersFragment::class -> MarketsTab.OpenOrder
            OrderHistoryFragment::class -> MarketsTab.History
            else -> null
        }

fun mapOrdersTabToScreen(tab: MarketsTab?) =
        when (tab) {
            MarketsTab.MyShares -> Screen.MyShares
            MarketsTab.OpenOrder -> Screen.OpenOrders
            MarketsTab.History -> Screen.OrderHistory
            else -> Screen.MyTeams
        }

fun BottomTab.mapToScreen(ordersTab: MarketsTab? = null) =
        when (this) {
            // Only MY_TEAMS consults ordersTab. For example, MY_TEAMS with History gives
            // OrderHistory, and with the default null it gives MyTeams.
            BottomTab.MY_TEAMS -> mapOrdersTabToScreen(ordersTab)
            BottomTab.MATCHES -> Screen.Matches
            BottomTab.NOTIFICATIONS -> Screen.Notifications
            BottomTab.MARKETS -> Screen.Markets
        }

/*
 * Builds a portfolio fragment with an optional competition id, a starting tab and a tab layout
 * mode in its arguments, defaulting to the shares tab and standard mode.
 */
package com.galmerex.h.orders

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.galmerex.screen.fragment.AnalyticsFragment
import com.galmerex.markets.MarketsTab
import com.galmerex.home.tabs.NetBalanceMode

class PortfolioFragment: AnalyticsFragment() {
	
	companion object {
		fun newInstance(competitionId: String? = null,
		                initialPage: MarketsTab = MarketsTab.MyShares,
		                tabLayoutType: NetBalanceMode = NetBalanceMode.Standard): Fragment {
			val fragment = PortfolioFragment()
			val bundle = Bundle()
			bundle.putString("COMPETITION_ID", competitionId)
			// These keys must match the strings PortfolioTabs reads back, or it silently falls
			// back to its defaults.
			bundle.putSerializable("INITIAL_PAGE", initialPage)
			bundle.putSerializable("MY_TEAMS_TAB_TYPE", tabLayoutType)
			fragment.arguments = bundle
			return fragment
		}
	}
}

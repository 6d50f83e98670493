/*
 * Selects a tab inside one page of a TabsPagerAdapter by finding the TabLayout with id
 * filterTabLayout in that page's view. Each lookup step may yield null, and any null ends the call
 * silently. Nothing happens when the page has no view or when the tab index is outside the
 * layout's tab range.
 */
package com.galmerex.feature.competition.activity.tabs.pager;

import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.galmerex.R;
import com.galmerex.ui.adapter.TabsPagerAdapter;

public final class TabSelector {
    public static final void selectTab(TabsPagerAdapter $this$selectTab, int pagerPosition, int tabPosition) {
        selectTabInternal($this$selectTab, pagerPosition, tabPosition);
    }

    // Finds the tab at tabPosition in the filter tab layout of the page at pagerPosition.
    private static final void selectTabInternal(TabsPagerAdapter $this$selectTabInternal, int pagerPosition, int tabPosition) {
        View view = $this$selectTabInternal.getItem(pagerPosition).getView();
        if (view != null) {
            TabLayout tabLayout = (TabLayout) view.findViewById(R.id.filterTabLayout);
            if (tabLayout != null) {
                TabLayout.Tab it = tabLayout.getTabAt(tabPosition);
                if (it != null) {
                    // Selecting through the tab object lets TabLayout run its normal selection
                    // handling, including any registered selection listeners.
                    it.select();
                }
            }
        }
    }
}

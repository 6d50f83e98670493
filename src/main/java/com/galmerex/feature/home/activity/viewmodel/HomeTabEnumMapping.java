package com.galmerex.feature.home.activity.viewmodel;

import com.galmerex.ui.view.model.BottomTab;

// Maps each tab's ordinal to its branch index for switches over BottomTab.
public final class HomeTabEnumMapping {
    /**
     * Sized by the enum's value count, so adding a BottomTab never overflows this table. Any tab
     * not listed keeps the default 0.
     */
    public static final int[] $EnumSwitchMapping$0 = new int[BottomTab.values().length];

    static {
        // Branch indices start at 1 so that 0 stays free for unmapped tabs.
        $EnumSwitchMapping$0[BottomTab.MARKETS.ordinal()] = 1;
        $EnumSwitchMapping$0[BottomTab.MY_TEAMS.ordinal()] = 2;
        $EnumSwitchMapping$0[BottomTab.MATCHES.ordinal()] = 3;
        $EnumSwitchMapping$0[BottomTab.NOTIFICATIONS.ordinal()] = 4;
    }
}

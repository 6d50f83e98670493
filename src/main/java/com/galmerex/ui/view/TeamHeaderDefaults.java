/*
 * Supplies SIMPLE as the default TeamHeaderView.HeaderType for team headers, through a static
 * getter.
 */
package com.galmerex.ui.view;

public final class TeamHeaderDefaults {
    private TeamHeaderDefaults() {}

    private static final TeamHeaderView.HeaderType DEFAULT_STYLE = TeamHeaderView.HeaderType.SIMPLE;

    public static final TeamHeaderView.HeaderType getDefaultStyle() {
        return DEFAULT_STYLE;
    }
}

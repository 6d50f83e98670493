package com.galmerex.di.teamdetails;

import com.galmerex.R;

/**
 * Holds the layout resource used by the team details screen.
 */
public final class TeamDetailsLayout {
    public final int layoutId() {
        return R.layout.team_details_fragment;
    }
}

package com.galmerex.match.events.list;

import com.galmerex.data.model.football.matchDetails.MatchPlace;

// Ordinal lookup table used by switches over the match place.
public final class MatchPlaceMappings {

    /**
     * Maps NONE, HOME and AWAY to 1, 2 and 3. Other MatchPlace values read 0.
     */
    public static final int[] $EnumSwitchMapping$0 = new int[MatchPlace.values().length];

    static {
        $EnumSwitchMapping$0[MatchPlace.NONE.ordinal()] = 1;
        $EnumSwitchMapping$0[MatchPlace.HOME.ordinal()] = 2;
        $EnumSwitchMapping$0[MatchPlace.AWAY.ordinal()] = 3;
    }
}

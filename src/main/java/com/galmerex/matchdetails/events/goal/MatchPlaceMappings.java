/*
 * Two ordinal-indexed tables are filled when the class loads. For match place, HOME maps to 1 and
 * AWAY to 2. For event type, PENALTY_SHOOTOUT_MISS maps to 1 and PENALTY_SHOOTOUT_GOAL to 2.
 */
package com.galmerex.matchdetails.events.goal;

import com.galmerex.data.model.football.matchDetails.MatchPlace;
import com.galmerex.data.model.football.matchDetails.matchEvents.MatchEvent;

// Ordinal lookup tables used by switches over match place and event type.
public final class MatchPlaceMappings {

    /**
     * Any constant not assigned below keeps the default value 0.
     */
    public static final int[] $EnumSwitchMapping$0 = new int[MatchPlace.values().length];
    public static final int[] $EnumSwitchMapping$1;

    static {
        $EnumSwitchMapping$0[MatchPlace.HOME.ordinal()] = 1;
        $EnumSwitchMapping$0[MatchPlace.AWAY.ordinal()] = 2;
        $EnumSwitchMapping$1 = new int[MatchEvent.Type.values().length];
        $EnumSwitchMapping$1[MatchEvent.Type.PENALTY_SHOOTOUT_MISS.ordinal()] = 1;
        $EnumSwitchMapping$1[MatchEvent.Type.PENALTY_SHOOTOUT_GOAL.ordinal()] = 2;
    }
}

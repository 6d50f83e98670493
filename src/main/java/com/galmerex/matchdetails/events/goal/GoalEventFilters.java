/*
 * Classifies a GoalEvent as a scored penalty or a missed penalty. The public methods forward to
 * private checks, and each check tests for a null event before reading its type.
 */
package com.galmerex.matchdetails.events.goal;

import com.galmerex.data.model.football.matchDetails.matchEvents.GoalEvent;
import com.galmerex.data.model.football.matchDetails.matchEvents.MatchEvent;
import com.galmerex.format.CollectionKtKt;

public final class GoalEventFilters {

    public static final boolean isShootoutGoal(GoalEvent event) {
        return checkShootoutGoal(event);
    }

    public static final boolean isMissedShootoutGoal(GoalEvent event) {
        return checkMissedShootoutGoal(event);
    }

    private static final boolean checkShootoutGoal(GoalEvent event) {
        // A null event gives a null type, so both comparisons fail and getPenalty is never called.
        // A regular GOAL counts only when its penalty flag is set.
        return (event != null ? event.getType() : null) == MatchEvent.Type.PENALTY_SHOOTOUT_GOAL
                || (event != null ? event.getType() : null) == MatchEvent.Type.GOAL && event.getPenalty();
    }

    private static final boolean checkMissedShootoutGoal(GoalEvent event) {
        // Passes the event type, or null when the event is null, to containsEnum together with the
        // two miss types.
        return CollectionKtKt.containsEnum(event != null ? event.getType() : null,
                new MatchEvent.Type[]{MatchEvent.Type.PENALTY_SHOOTOUT_MISS, MatchEvent.Type.MISSED_PENALTY});
    }
}

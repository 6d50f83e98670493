/*
 * Classifies match event view models as penalty-shootout goals by the away side or by the home
 * side. Each public method forwards to a private check that reads the team type and event type of
 * the wrapped MatchEvent.
 */
package com.galmerex.match.events.list;

import com.galmerex.data.model.football.matchDetails.MatchPlace;
import com.galmerex.data.model.football.matchDetails.matchEvents.MatchEvent;
import com.galmerex.matchsummary.eventbase.MatchEventViewModel;

public final class MatchEventPredicates {

    public static final boolean isAwayShootoutGoal(MatchEventViewModel event) {
        return checkAwayShootoutGoal(event);
    }

    public static final boolean isHomeShootoutGoal(MatchEventViewModel event) {
        return checkHomeShootoutGoal(event);
    }

    private static final boolean checkAwayShootoutGoal(MatchEventViewModel event) {
        // Both conditions must hold, so a shootout goal by the home side, or a regular goal by the
        // away side, returns false here.
        return event.getMatchEvent().getTeamType() == MatchPlace.AWAY && event.getMatchEvent().getType() == MatchEvent.Type.PENALTY_SHOOTOUT_GOAL;
    }

    private static final boolean checkHomeShootoutGoal(MatchEventViewModel event) {
        return event.getMatchEvent().getTeamType() == MatchPlace.HOME && event.getMatchEvent().getType() == MatchEvent.Type.PENALTY_SHOOTOUT_GOAL;
    }
}

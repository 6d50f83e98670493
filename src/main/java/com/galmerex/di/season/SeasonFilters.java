/*
 * Static predicates that accept a season only when it is non-null, has type DOMESTIC and is in one
 * given state: FINISHED for one check and UPCOMING for the other.
 */
package com.galmerex.di.season;

import com.galmerex.data.model.football.CompetitionType;
import com.galmerex.data.model.football.Season;
import com.galmerex.data.model.football.SeasonState;

public final class SeasonFilters {

    public static final boolean isFinishedDomestic(Season season) {
        return matchesFinishedDomestic(season);
    }

    public static final boolean isUpcomingDomestic(Season season) {
        return matchesUpcomingDomestic(season);
    }

    /**
     * A null season short-circuits to false before any getter runs. A FINISHED season of any type
     * other than DOMESTIC also yields false.
     */
    private static final boolean matchesFinishedDomestic(Season season) {
        return season != null
                && season.getState() == SeasonState.FINISHED
                && season.getType() == CompetitionType.DOMESTIC;
    }

    private static final boolean matchesUpcomingDomestic(Season season) {
        return season != null
                && season.getState() == SeasonState.UPCOMING
                && season.getType() == CompetitionType.DOMESTIC;
    }
}

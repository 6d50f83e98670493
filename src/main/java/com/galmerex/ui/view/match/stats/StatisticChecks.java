/*
 * Tells whether a match statistic has nothing on either side by checking the sign of its home and
 * away values.
 */
package com.galmerex.ui.view.match.stats;

import com.galmerex.data.model.football.matchDetails.Statistic;

public final class StatisticChecks {

    public static final boolean isZeroStatistic(Statistic statistic) {
        return bothSidesZero(statistic);
    }

    private static final boolean bothSidesZero(Statistic statistic) {
        // Both values must have sign zero; a positive or negative value on either side returns
        // false.
        return statistic.getHome().signum() == 0 && statistic.getAway().signum() == 0;
    }
}

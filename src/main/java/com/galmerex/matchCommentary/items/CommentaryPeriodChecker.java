/*
 * Tests whether a CommentaryPeriod is among six listed constants, HALF_TIME through PRE_MATCH, by
 * handing it and that array to CollectionKtKt.containsEnum.
 */
package com.galmerex.matchCommentary.items;

import com.galmerex.data.model.football.matchDetails.CommentaryPeriod;
import com.galmerex.format.CollectionKtKt;

public final class CommentaryPeriodChecker {

    public static final boolean isEndOfPeriod(CommentaryPeriod period) {
        // A null period returns false before containsEnum is reached, so callers may pass a
        // missing period.
        if (period == null) {
            return false;
        }

        return CollectionKtKt.containsEnum(period, new CommentaryPeriod[]{
                CommentaryPeriod.HALF_TIME,
                CommentaryPeriod.END_OF_SECOND_HALF,
                CommentaryPeriod.EXTRA_TIME_HALF_TIME,
                CommentaryPeriod.END_OF_EXTRA_TIME,
                CommentaryPeriod.FULL_TIME,
                CommentaryPeriod.PRE_MATCH});
    }

}

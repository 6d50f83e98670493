/*
 * Holds a lookup array indexed by CommentaryPeriod ordinal, sized to the enum's constant count and
 * filled once in the static initializer.
 */
package com.galmerex.matchCommentary.items;

import com.galmerex.data.model.football.matchDetails.CommentaryPeriod;

/**
 * Switch table mapping each handled {@link CommentaryPeriod} to its branch index.
 */
public final class CommentaryPeriodMapping {
    /**
     * Five constants get the values 1 to 5. Every other period, PRE_MATCH included, keeps Java's
     * default int 0, so a lookup on it reads back 0.
     */
    public static final int[] $EnumSwitchMapping$0 = new int[CommentaryPeriod.values().length];

    static {
        $EnumSwitchMapping$0[CommentaryPeriod.HALF_TIME.ordinal()] = 1;
        $EnumSwitchMapping$0[CommentaryPeriod.EXTRA_TIME_HALF_TIME.ordinal()] = 2;
        $EnumSwitchMapping$0[CommentaryPeriod.FULL_TIME.ordinal()] = 3;
        $EnumSwitchMapping$0[CommentaryPeriod.END_OF_EXTRA_TIME.ordinal()] = 4;
        $EnumSwitchMapping$0[CommentaryPeriod.END_OF_SECOND_HALF.ordinal()] = 5;
    }

}

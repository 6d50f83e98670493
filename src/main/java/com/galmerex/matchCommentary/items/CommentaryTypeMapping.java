/*
 * Provides an int array, indexed by CommentaryType ordinal, that maps each of thirteen listed
 * commentary types to a distinct number from 1 to 13. The array length comes from
 * CommentaryType.values().length, so it grows with the enum.
 */
package com.galmerex.matchCommentary.items;

import com.galmerex.data.model.football.matchDetails.CommentaryType;

/**
 * Switch table mapping each handled {@link CommentaryType commentary type} to its branch index.
 */
public final class CommentaryTypeMapping {
    /**
     * Lookups use type.ordinal() as the index. For example, GOAL reads back 3 and YELLOW_CARD
     * reads back 11, while any constant not assigned in the static block stays 0.
     */
    public static final int[] $EnumSwitchMapping$0 = new int[CommentaryType.values().length];

    static {
        $EnumSwitchMapping$0[CommentaryType.ASSIST.ordinal()] = 1;
        $EnumSwitchMapping$0[CommentaryType.COMMENT.ordinal()] = 2;
        $EnumSwitchMapping$0[CommentaryType.GOAL.ordinal()] = 3;
        $EnumSwitchMapping$0[CommentaryType.COMMENT_IMPORTANT.ordinal()] = 4;
        $EnumSwitchMapping$0[CommentaryType.KICK_OFF.ordinal()] = 5;
        $EnumSwitchMapping$0[CommentaryType.PENALTY.ordinal()] = 6;
        $EnumSwitchMapping$0[CommentaryType.RED_CARD.ordinal()] = 7;
        $EnumSwitchMapping$0[CommentaryType.SECOND_YELLOW_CARD.ordinal()] = 8;
        $EnumSwitchMapping$0[CommentaryType.SUBSTITUTION.ordinal()] = 9;
        $EnumSwitchMapping$0[CommentaryType.VAR.ordinal()] = 10;
        $EnumSwitchMapping$0[CommentaryType.YELLOW_CARD.ordinal()] = 11;
        $EnumSwitchMapping$0[CommentaryType.HALF_TIME.ordinal()] = 12;
        $EnumSwitchMapping$0[CommentaryType.FULL_TIME.ordinal()] = 13;
    }

}

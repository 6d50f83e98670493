/*
 * Three ordinal-indexed tables are filled once when the class loads. The first maps the match
 * status STARTED to 1 and FINISHED to 2. The second and third each map FIRST_HALF, SECOND_HALF,
 * FIRST_OVERTIME_HALF, SECOND_OVERTIME_HALF and SHOOTOUT to 1 through 5.
 */
package com.galmerex.matchsummary.firsthalf;

import com.galmerex.data.model.football.Period;
import com.galmerex.data.model.football.matchDetails.MatchStatus;

// Ordinal lookup tables used by switches over match status and period.
public final class PeriodMappings {

    /**
     * The table is sized by MatchStatus.values(), and any status not assigned below keeps the
     * value 0.
     */
    public static final int[] $EnumSwitchMapping$0 = new int[MatchStatus.values().length];
    public static final int[] $EnumSwitchMapping$1;
    public static final int[] $EnumSwitchMapping$2;

    static {
        $EnumSwitchMapping$0[MatchStatus.STARTED.ordinal()] = 1;
        $EnumSwitchMapping$0[MatchStatus.FINISHED.ordinal()] = 2;
        $EnumSwitchMapping$1 = new int[Period.values().length];
        // Each Period constant is kept in a local variable, so the same references fill both
        // period tables.
        Period firstHalf = Period.FIRST_HALF;
        $EnumSwitchMapping$1[firstHalf.ordinal()] = 1;
        Period secondHalf = Period.SECOND_HALF;
        $EnumSwitchMapping$1[secondHalf.ordinal()] = 2;
        Period firstOvertimeHalf = Period.FIRST_OVERTIME_HALF;
        $EnumSwitchMapping$1[firstOvertimeHalf.ordinal()] = 3;
        Period secondOvertimeHalf = Period.SECOND_OVERTIME_HALF;
        $EnumSwitchMapping$1[secondOvertimeHalf.ordinal()] = 4;
        Period shootout = Period.SHOOTOUT;
        $EnumSwitchMapping$1[shootout.ordinal()] = 5;
        // It holds the same contents as the previous table, but in a separate array, so writing to
        // one does not change the other.
        $EnumSwitchMapping$2 = new int[Period.values().length];
        $EnumSwitchMapping$2[firstHalf.ordinal()] = 1;
        $EnumSwitchMapping$2[secondHalf.ordinal()] = 2;
        $EnumSwitchMapping$2[firstOvertimeHalf.ordinal()] = 3;
        $EnumSwitchMapping$2[secondOvertimeHalf.ordinal()] = 4;
        $EnumSwitchMapping$2[shootout.ordinal()] = 5;
    }
}

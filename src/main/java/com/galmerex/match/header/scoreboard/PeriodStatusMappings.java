/*
 * Lookup tables, indexed by enum ordinal, that turn Period and MatchStatus constants into case
 * numbers 1 to 4. The static block fills them once, when the class loads. Any constant that is not
 * assigned keeps Java's default of 0.
 */
package com.galmerex.match.header.scoreboard;

import com.galmerex.data.model.football.Period;
import com.galmerex.data.model.football.matchDetails.MatchStatus;

/**
 * Ordinal lookup tables used when switching over periods and match statuses.
 */
public final class PeriodStatusMappings {
  /**
   * Sized to the full Period constant count, so every ordinal is a valid index. For example,
   * SHOOTOUT reads 1 and SECOND_HALF reads 4.
   */
  public static final int[] $EnumSwitchMapping$0 = new int[Period.values().length];
  public static final int[] $EnumSwitchMapping$1;
  public static final int[] $EnumSwitchMapping$2;

  static {
    $EnumSwitchMapping$0[Period.SHOOTOUT.ordinal()] = 1;
    $EnumSwitchMapping$0[Period.SECOND_OVERTIME_HALF.ordinal()] = 2;
    $EnumSwitchMapping$0[Period.FIRST_OVERTIME_HALF.ordinal()] = 3;
    $EnumSwitchMapping$0[Period.SECOND_HALF.ordinal()] = 4;
    // The locals status to status3 are reused below, so $EnumSwitchMapping$2 gets exactly the same
    // four entries as this table.
    $EnumSwitchMapping$1 = new int[MatchStatus.values().length];
    MatchStatus status = MatchStatus.PENDING;
    $EnumSwitchMapping$1[status.ordinal()] = 1;
    MatchStatus status1 = MatchStatus.STARTED;
    $EnumSwitchMapping$1[status1.ordinal()] = 2;
    MatchStatus status2 = MatchStatus.FINISHED;
    $EnumSwitchMapping$1[status2.ordinal()] = 3;
    MatchStatus status3 = MatchStatus.POSTPONED;
    $EnumSwitchMapping$1[status3.ordinal()] = 4;
    $EnumSwitchMapping$2 = new int[MatchStatus.values().length];
    $EnumSwitchMapping$2[status.ordinal()] = 1;
    $EnumSwitchMapping$2[status1.ordinal()] = 2;
    $EnumSwitchMapping$2[status2.ordinal()] = 3;
    $EnumSwitchMapping$2[status3.ordinal()] = 4;
  }
}

/*
 * Maps each MatchPlace constant's ordinal to a small case number, so a switch on MatchPlace can
 * branch through an array lookup.
 */
package com.galmerex.di.playerevents.mapping;

import com.galmerex.data.model.football.matchDetails.MatchPlace;

// Ordinal-to-branch table used when switching over MatchPlace.
public final class MatchPlaceSwitchMap {
  /**
   * Sized from values().length so every constant has a slot. Constants other than HOME and AWAY
   * keep the default 0, which matches neither case.
   */
  public static final int[] $EnumSwitchMapping$0 = new int[MatchPlace.values().length];

  static {
    $EnumSwitchMapping$0[MatchPlace.HOME.ordinal()] = 1;
    $EnumSwitchMapping$0[MatchPlace.AWAY.ordinal()] = 2;
  }
}

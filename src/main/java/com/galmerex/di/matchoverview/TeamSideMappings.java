package com.galmerex.di.matchoverview;

import com.galmerex.ui.view.match.pitch.layout.PlayerSide;

/**
 * Maps each team side to its case index in a switch.
 */
public final class TeamSideMappings {
  /**
   * Sized by the enum's value count, so sides without an entry keep case index 0.
   */
  public static final int[] $EnumSwitchMapping$0 = new int[PlayerSide.values().length];

  static {
    // Case indices start at 1 so that 0 can mean an unmapped side.
    $EnumSwitchMapping$0[PlayerSide.HOME.ordinal()] = 1;
    $EnumSwitchMapping$0[PlayerSide.AWAY.ordinal()] = 2;
  }
}

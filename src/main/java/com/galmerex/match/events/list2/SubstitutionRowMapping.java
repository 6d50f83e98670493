/*
 * Holds two arrays indexed by SubstitutionRowType ordinal, filled once in the static initializer.
 * The first array gives all seven constants the codes 1 to 7 in declaration order. The second
 * codes only the three header kinds as 1 to 3, and the rest stay at 0.
 */
package com.galmerex.match.events.list2;

// Ordinal lookup tables used by switches over SubstitutionRowType.
public final class SubstitutionRowMapping {
    public static final int[] $EnumSwitchMapping$0 = new int[SubstitutionRowType.values().length];
    public static final int[] $EnumSwitchMapping$1;

    static {
        // The header constants are kept in locals because both arrays are filled from them.
        SubstitutionRowType substitutionHeader = SubstitutionRowType.SubstitutionHeader;
        $EnumSwitchMapping$0[substitutionHeader.ordinal()] = 1;
        $EnumSwitchMapping$0[SubstitutionRowType.Substitution.ordinal()] = 2;
        SubstitutionRowType playerHeader = SubstitutionRowType.PlayerHeader;
        $EnumSwitchMapping$0[playerHeader.ordinal()] = 3;
        $EnumSwitchMapping$0[SubstitutionRowType.Player.ordinal()] = 4;
        SubstitutionRowType coachHeader = SubstitutionRowType.CoachHeader;
        $EnumSwitchMapping$0[coachHeader.ordinal()] = 5;
        $EnumSwitchMapping$0[SubstitutionRowType.Coach.ordinal()] = 6;
        $EnumSwitchMapping$0[SubstitutionRowType.Empty.ordinal()] = 7;
        // Entries not set below stay 0. For example, Player (ordinal 3) maps to 0 here, while
        // PlayerHeader (ordinal 2) maps to 2.
        $EnumSwitchMapping$1 = new int[SubstitutionRowType.values().length];
        $EnumSwitchMapping$1[substitutionHeader.ordinal()] = 1;
        $EnumSwitchMapping$1[playerHeader.ordinal()] = 2;
        $EnumSwitchMapping$1[coachHeader.ordinal()] = 3;
    }
}

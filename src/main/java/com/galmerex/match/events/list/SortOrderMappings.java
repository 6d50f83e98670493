package com.galmerex.match.events.list;

// Ordinal lookup table used by switches over the sort order.
public final class SortOrderMappings {

    /**
     * ASCENDING maps to 1 and DESCENDING maps to 2, covering every SortOrder constant.
     */
    public static final int[] $EnumSwitchMapping$0 = new int[SortOrder.values().length];

    static {
        $EnumSwitchMapping$0[SortOrder.ASCENDING.ordinal()] = 1;
        $EnumSwitchMapping$0[SortOrder.DESCENDING.ordinal()] = 2;
    }
}

/*
 * Turns an int into a single-element IntRange whose start and end both equal the value; for
 * example, 5 gives 5..5.
 */
package com.galmerex.error.message;

import kotlin.ranges.IntRange;

public final class RangeUtilsKt {
    public static final IntRange createRange(int $this$buildRange) {
        return buildRange($this$buildRange);
    }

    private static final IntRange buildRange(int $this$buildRange) {
        IntRange range = new IntRange($this$buildRange, $this$buildRange);
        return range;
    }
}

package com.galmerex.error.message

/**
 * Orders a key after another one when it sets a reason or a location that the other one leaves unset.
 */
internal class ErrorKeyComparator : Comparator<ErrorKey> {
    /**
     * Never returns 1 for both orders of a pair, yet returns -1 for both when neither sets a field
     * the other lacks, so the order is not a strict total order.
     */
    override fun compare(first: ErrorKey?, second: ErrorKey?): Int {
        return when {
            first == second -> 0
            // A key with a reason sorts after one without; otherwise the location decides the same
            // way.
            first?.reason != null && second?.reason == null ||
            first?.location != null && second?.location == null -> 1
            else -> -1
        }
    }

    companion object {
        val INSTANCE = ErrorKeyComparator()
    }
}

/*
 * Compares two targets by one extracted key, ascending unless the param was created by reversed(),
 * which keeps the retriever and sorts descending.
 */
package com.brimedor.firebaseLiveData.data.c

class SortingParam<SortingTarget, SortingData: Comparable<SortingData>>(private val dataRetriever: (SortingTarget) -> SortingData?) {

    private var descending: Boolean = false

    private constructor(dataRetriever: (SortingTarget) -> SortingData?, descending: Boolean) : this(dataRetriever) {
        this.descending = descending
    }

    /**
     * For example, a comparison of -1 becomes 1 when descending.
     */
    private fun applyDirection(i: Int): Int = if (descending) i * -1 else i

    fun compare(a: SortingTarget, b: SortingTarget) : Int {
        val aData = dataRetriever(a)
        val bData = dataRetriever(b)

        // A missing key on either side counts as equal, leaving the order to the next param in a
        // chain.
        if (aData == null || bData == null) return 0

        val compare = aData.compareTo(bData)

        return when (compare) {
            0 -> {
                0
            }
            else -> {
                applyDirection(compare)
            }
        }
    }

    fun reversed(): SortingParam<SortingTarget, SortingData> {
        return SortingParam(dataRetriever, true)
    }
}

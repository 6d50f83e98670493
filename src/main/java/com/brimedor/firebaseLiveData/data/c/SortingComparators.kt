/*
 * Chains sorting params into one comparator. Params are tried in list order and the first nonzero
 * result decides, so an empty list makes every pair equal.
 */
package com.brimedor.firebaseLiveData.data.c

fun <SortingTarget> buildComparator(sortingParams: List<SortingParam<SortingTarget, *>>): Comparator<SortingTarget> {
    return object : Comparator<SortingTarget> {
        override fun compare(p0: SortingTarget, p1: SortingTarget): Int {

            sortingParams.forEach { param ->
                val comparison = param.compare(p0, p1)

                if (comparison != 0) return comparison
            }

            return 0
        }
    }
}

package com.brimedor.firebaseLiveData.data.c

/**
 * An empty set accepts every item; checking stops at the first predicate that rejects.
 */
fun <T> Set<(T) -> Boolean>.filterAll(t: T): Boolean {
    forEach {
        if (!it(t)) return false
    }

    return true
}

object Filters {
    /**
     * A value that has not arrived yet matches no filter set.
     */
    fun <T> matchesAll(filters: Set<(T) -> Boolean>, value: T?) = value != null && filters.filterAll(value)
}

/*
 * Keeps keys in pages sorted by page number; a key's list position is its index in its page plus
 * the sizes of all lower pages.
 */
package com.brimedor.firebaseLiveData.data.newVersion.ordering

import java.util.TreeMap

/**
 * The keys of a paged list in list order, page by page; positions count across all pages.
 */
class KeyedOrderList {
    private val pages = TreeMap<Int, MutableList<String>>()

    private fun keys(page: Int) = pages.getOrPut(page) { mutableListOf() }

    /**
     * Sums the sizes of all lower pages; for example, pages 0 and 1 holding 3 and 2 keys give page
     * 2 an offset of 5.
     */
    private fun offset(page: Int) = pages.headMap(page).values.sumOf { it.size }

    /**
     * The position right after previousKey in the page, or the page's start without it.
     */
    fun indexFor(previousKey: String?, page: Int) = offset(page) + keys(page).indexOf(previousKey) + 1

    /**
     * Converts the global position back to a page index by subtracting the offset; with offset 5
     * and previousKey first in the page, position is 6 and the key goes in at page index 1.
     */
    fun insertAfter(key: String, previousKey: String?, page: Int): Int {
        val position = indexFor(previousKey, page)
        keys(page).add(position - offset(page), key)
        return position
    }

    fun locate(key: String, page: Int): Int {
        val index = keys(page).indexOf(key)
        return if (index < 0) -1 else offset(page) + index
    }

    fun removeItem(key: String, page: Int): Int {
        val position = locate(key, page)
        if (position > -1) keys(page).remove(key)
        return position
    }

    /**
     * A position past the last key changes nothing.
     */
    operator fun set(position: Int, key: String) {
        var start = 0
        for (keys in pages.values) {
            if (position < start + keys.size) {
                keys[position - start] = key
                return
            }
            start += keys.size
        }
    }

    fun contains(key: String?) = pages.values.any { it.contains(key) }

    fun clear() = pages.clear()
}

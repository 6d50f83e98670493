/*
 * Inserts an element at an index that may lie past the end of a list by first filling the gap with
 * a filler, null in addPadded. It also caps a list's length.
 */
package app.util.list

fun <T> addPadded(mutableList: MutableList<T?>, index: Int, element: T?) {
    addPaddedWithFiller(mutableList, null, index, element)
}

fun <T> addPaddedWithFiller(mutableList: MutableList<T?>, filler: T?, index: Int, element: T?) {
    // For example, with size 2 and index 5, fillers go to positions 2, 3 and 4, then the element
    // goes to 5, giving size 6.
    if (mutableList.size < index) {
        for (position in mutableList.size until index) {
            mutableList.add(position, filler)
        }
    }
    mutableList.add(index, element)
}

fun <E> List<E>.limit(count: Int?): List<E> {
    // A null count returns the same list. Otherwise the result is a subList view of the first
    // min(size, count) items, and a negative count throws.
    return count?.let { subList(0, size.takeIf { it < count } ?: count) } ?: this
}

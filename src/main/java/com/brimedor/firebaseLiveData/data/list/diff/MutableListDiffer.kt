/*
 * Keeps a caller-supplied mutable list in step with each new list by applying DiffUtil's edits to
 * it in place. updateItems diffs the two lists, and ListUpdateApplier carries out every replayed
 * edit, copying items out of the new list at the recorded offset.
 */
package com.brimedor.firebaseLiveData.data.list.diff

class MutableListDiffer<T> internal constructor(
    private val mutableList: MutableList<T>
): AbstractListDiffer<T>() {


    @Synchronized
    fun updateItems(actualList: List<T>, newList: List<T>) {
        updateWith(
            actualList,
            newList,
            ListUpdateApplier(newList)
        )
    }


    protected inner class ListUpdateApplier : OperationRecorder {
        private val newItems: List<T>

        constructor(newList: List<T>) : super(newList) {
            newItems = newList
        }

        override fun change(startPosition: Int, offset: Int, count: Int) {
            for (i in 0 until count) {
                mutableList[startPosition + i] = newItems[offset + i]
            }
        }

        override fun insert(startPosition: Int, offset: Int, count: Int) {
            val subList = newItems.subList(offset, offset + count)
            mutableList.addAll(startPosition, subList)
        }

        override fun move(fromPosition: Int, toPosition: Int) {
            // toPosition is taken after the removal, in the shortened list.
            val removedItem = mutableList.removeAt(fromPosition)
            mutableList.add(toPosition, removedItem)
        }

        // Removes from the end so the remaining indices stay valid
        override fun remove(startPosition: Int, count: Int) {
            // Example: start 2 and count 3 remove indices 4, 3, then 2.
            for (i in count + startPosition - 1 downTo startPosition) {
                mutableList.removeAt(i)
            }
        }
    }
}

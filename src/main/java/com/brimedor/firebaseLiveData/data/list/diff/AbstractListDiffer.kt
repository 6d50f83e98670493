/*
 * Turns the difference between two lists into ordered edits on a list. updateWith runs DiffUtil
 * with move detection and logs each reported change, insertion, move and removal in an
 * OperationRecorder. It then replays the log through abstract hooks that subclasses apply to their
 * own list. While logging, each earlier Insertion or Change shifts its offset, its index into the
 * new list, for every later operation. ListDiffCallback matches Identifiable items by id and
 * others by reference, and compares contents with equals.
 */
package com.brimedor.firebaseLiveData.data.list.diff

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import com.brimedor.firebaseLiveData.data.Identifiable

abstract class AbstractListDiffer<T> {
    /**
     * Locks on the differ instance, so calls on one differ run one at a time.
     */
    @Synchronized
    protected fun updateWith(
        actualList: List<T>,
        newList: List<T>,
        updaterCallback: OperationRecorder,
        diffCallback: ListDiffCallback = ListDiffCallback(actualList, newList)
    ) {
        // Move detection is on, so relocated items arrive through onMoved rather than as a removal
        // plus an insertion.
        val diff = DiffUtil.calculateDiff(diffCallback, true)
        diff.dispatchUpdatesTo(updaterCallback)
        // Replay has to wait until dispatch ends, because each recorded offset can still be
        // changed by operations that arrive after it.
        updaterCallback.applyOperations()
    }

    protected abstract inner class OperationRecorder(private val newList: List<T>) :
        ListUpdateCallback {
        /**
         * Grows by one entry per callback and is never cleared, so a recorder serves a single
         * diff.
         */
        private val operations: MutableList<DiffOperation> = ArrayList()

        protected abstract fun change(position: Int, offset: Int, count: Int)

        protected abstract fun insert(position: Int, offset: Int, count: Int)

        protected abstract fun move(currentPosition: Int, newPosition: Int)

        protected abstract fun remove(position: Int, count: Int)

        // Replays the recorded operations in the order they were received
        fun applyOperations() {
            for (op in operations) {
                when (op) {
                    is DiffOperation.ShiftingOperation.Insertion -> insert(
                        op.position,
                        op.offset,
                        op.count
                    )
                    is DiffOperation.ShiftingOperation.Change -> change(
                        op.position,
                        op.offset,
                        op.count
                    )
                    is DiffOperation.Move -> move(op.fromPosition, op.position)
                    is DiffOperation.Removal -> remove(op.position, op.count)
                }
            }
        }

        /**
         * The payload is dropped, so a change only records where its items are and how many there
         * are.
         */
        override fun onChanged(position: Int, count: Int, payload: Any?) {
            addOperation(DiffOperation.ShiftingOperation.Change(position, count))
        }

        override fun onInserted(position: Int, count: Int) {
            addOperation(DiffOperation.ShiftingOperation.Insertion(position, count))
        }

        override fun onMoved(fromPosition: Int, toPosition: Int) {
            addOperation(DiffOperation.Move(fromPosition, toPosition))
        }

        override fun onRemoved(position: Int, count: Int) {
            addOperation(DiffOperation.Removal(position, count))
        }


        // Lets the already recorded operations adjust to the new one before appending it
        private fun addOperation(operation: DiffOperation) {
            for (op in operations) {
                op.adjust(operation)
            }
            operations.add(operations.size, operation)
        }
    }

    protected open inner class ListDiffCallback(
        private val oldList: List<T>,
        private val newList: List<T>
    ) : DiffUtil.Callback() {
        override fun getOldListSize(): Int {
            return oldList.size
        }

        override fun getNewListSize(): Int {
            return newList.size
        }

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return areItemsEqual(oldList[oldItemPosition], newList[newItemPosition])
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return areContentsEqual(oldList[oldItemPosition], newList[newItemPosition])
        }


        /**
         * Identifiable items match by id, and anything else matches only when it is the very same
         * object, so equal but distinct copies are treated as different items.
         */
        protected open fun areItemsEqual(oldItem: T, newItem: T): Boolean {
            if (oldItem is Identifiable && newItem is Identifiable) {
                return oldItem.id == newItem.id
            }
            return oldItem === newItem
        }

        protected open fun areContentsEqual(oldItem: T, newItem: T): Boolean {
            return oldItem == newItem
        }
    }

    /**
     * The private constructor limits the operation kinds to the nested subclasses.
     */
    abstract class DiffOperation private constructor(val position: Int, val count: Int) {


        /**
         * The default does nothing, so Move and Removal keep their recorded values.
         */
        open fun adjust(diffOperation: DiffOperation) {}
        abstract class ShiftingOperation private constructor(
            position: Int,
            count: Int
        ) :
            DiffOperation(position, count) {
            /**
             * Index into the new list where this operation's items start. It begins at position
             * and is moved by later operations.
             */
            var offset: Int
                private set

            override fun adjust(diffOperation: DiffOperation) {
                if (diffOperation is Insertion) {
                    shiftUp(diffOperation.position, diffOperation.count)
                } else if (diffOperation is Removal) {
                    shiftDown(diffOperation.position, diffOperation.count)
                } else if (diffOperation is Move) {
                    // A Move's count is always 1. Example: offset 5 and a move from 2 to 7 give
                    // 5-1=4, then 4 is below 7, so it stays 4.
                    shiftDown(diffOperation.fromPosition, diffOperation.count)
                    shiftUp(diffOperation.position, diffOperation.count)
                }
            }

            private fun shiftUp(newOffset: Int, count: Int) {
                // An operation at or before the offset pushes it along. Example: offset 3 followed
                // by an insertion of 2 at position 1 gives 5.
                if (offset >= newOffset) {
                    offset += count
                }
            }

            private fun shiftDown(newOffset: Int, count: Int) {
                if (offset >= newOffset) {
                    offset -= count
                }
            }

            class Insertion(position: Int, count: Int) : ShiftingOperation(position, count)
            class Change(position: Int, count: Int) : ShiftingOperation(position, count)

            init {
                offset = position
            }
        }

        /**
         * position holds the target index, and count is fixed at 1.
         */
        class Move(val fromPosition: Int, position: Int) : DiffOperation(position, 1)
        class Removal(position: Int, count: Int) : DiffOperation(position, count)
    }
}

/*
 * Lists the change callbacks a bindable list calls; the names match RecyclerView.Adapter's, so an
 * adapter implements them without extra code.
 */
package com.brimedor.firebaseLiveData.data.list

/**
 * Receives the changes of a BindableList, position by position (a RecyclerView adapter does).
 */
interface ListChangeNotifier {
    fun notifyItemRemoved(position: Int)
    fun notifyItemRangeRemoved(positionStart: Int, itemCount: Int)
    fun notifyItemRangeInserted(positionStart: Int, itemCount: Int)
    fun notifyItemChanged(position: Int, payload: Any?)
}

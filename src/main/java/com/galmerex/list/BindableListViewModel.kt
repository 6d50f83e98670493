/*
 * Wraps one BindableList in a LiveValue and derives the list flags from that list's
 * isEmptyLiveData and hasItemsLiveData through switchMap, so the flags follow whichever list the
 * LiveValue holds. The combined flags are built lazily on first access.
 */
package com.galmerex.list

import androidx.lifecycle.LiveData
import app.livedata.ext.combine2
import app.livedata.ext.switchMap
import app.livedata.LiveValue
import com.brimedor.firebaseLiveData.data.list.BindableList
import com.galmerex.screen.viewmodel.ScreenViewModel

class BindableListViewModel<ItemViewModel : ScreenViewModel>(
        list: BindableList<out ItemViewModel>
) : ListViewModel<ItemViewModel> {

    private val itemsValue = LiveValue<BindableList<ItemViewModel>>(list as BindableList<ItemViewModel>)
    private val emptyState = itemsValue.switchMap { it?.isEmptyLiveData }
    private val loadingState = itemsValue.switchMap { it?.hasItemsLiveData }
    private val loading = emptyState
    /**
     * True only when neither source is true, and null counts as not true: hasItems null with
     * isEmpty false gives true.
     */
    private val refreshing: LiveData<Boolean> by lazy { combine2(loadingState, emptyState) { l, e -> l != true && e != true } }
    private val error: LiveData<Boolean> by lazy {
        combine2(
                refreshing,
                loading
        ) { i, r -> i == true || r == true }
    }
    private val empty: LiveData<Boolean> by lazy {
        // Needs hasItems to be exactly true and isEmpty to be exactly false, so a null isEmpty
        // gives false.
        combine2(
                loadingState,
                emptyState
        ) { i, r -> i == true && r == false }
    }

    override fun getItems(): LiveData<BindableList<ItemViewModel>> = itemsValue
    override fun isError() = error
    override fun isListLoading() = loading
    override fun isRefreshing() = refreshing
    override fun isEmpty() = empty
}

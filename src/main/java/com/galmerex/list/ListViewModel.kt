package com.galmerex.list

import androidx.lifecycle.LiveData

import com.brimedor.firebaseLiveData.data.list.BindableList
import com.galmerex.screen.viewmodel.ScreenViewModel

/**
 * Screen-facing contract for a list: its content plus loading, refreshing, error and empty flags,
 * each exposed as LiveData.
 */
interface ListViewModel<ItemViewModel : ScreenViewModel> {

    /**
     * Stream of the list content.
     */
    val items: LiveData<BindableList<ItemViewModel>>

    /**
     * Stream of the error presence.
     */
    val isError: LiveData<Boolean>

    /**
     * Stream of first time loading presence (named apart from BalanceContract.LoadingState.isLoading,
     * which list accessors also implement).
     */
    val isListLoading: LiveData<Boolean>

    /**
     * Stream of refreshing presence.
     */
    val isRefreshing: LiveData<Boolean>

    /**
     * Stream of empty result.
     */
    val isEmpty: LiveData<Boolean>
}

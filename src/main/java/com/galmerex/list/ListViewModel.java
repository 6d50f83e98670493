package com.galmerex.list;

import androidx.lifecycle.LiveData;

import com.brimedor.firebaseLiveData.data.list.BindableList;
import com.galmerex.screen.viewmodel.ScreenViewModel;

/**
 * Screen-facing contract for a list: its content plus loading, refreshing, error and empty flags,
 * each exposed as LiveData.
 */
public interface ListViewModel<ItemViewModel extends ScreenViewModel> {

    /**
     * Stream of the list content.
     */
    LiveData<BindableList<ItemViewModel>> getItems();

    /**
     * Stream of the error presence.
     */
    LiveData<Boolean> isError();

    /**
     * Stream of first time loading presence.
     */
    LiveData<Boolean> isListLoading();

    /**
     * Stream of refreshing presence.
     */
    LiveData<Boolean> isRefreshing();

    /**
     * Stream of empty result.
     */
    LiveData<Boolean> isEmpty();
}

package com.galmerex.di.response;

import androidx.lifecycle.MutableLiveData;

/**
 * Sub-state holding the loading and refreshing flags.
 */
public interface ProgressState {
    /**
     * Shared mutable flag that observers watch for the loading state.
     */
    MutableLiveData<Boolean> getLoading();

    /**
     * Shared mutable flag that observers watch for the refreshing state.
     */
    MutableLiveData<Boolean> getRefreshing();
}

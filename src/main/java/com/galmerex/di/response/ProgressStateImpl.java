/*
 * Holds two Boolean LiveData flags, created once per instance and returned as the same objects on
 * every call, so all observers and writers share them.
 */
package com.galmerex.di.response;

import androidx.lifecycle.MutableLiveData;

public final class ProgressStateImpl implements ProgressState {

    private final MutableLiveData<Boolean> loading = new MutableLiveData<>();
    private final MutableLiveData<Boolean> refreshing = new MutableLiveData<>();

    @Override
    public MutableLiveData<Boolean> getLoading() {
        return loading;
    }

    @Override
    public MutableLiveData<Boolean> getRefreshing() {
        return refreshing;
    }
}

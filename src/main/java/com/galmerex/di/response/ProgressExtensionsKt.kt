/*
 * Sets both progress LiveData fields with postValue, so it can be called from any thread.
 */
package com.galmerex.di.response

fun ProgressState.setInProgress(inProgress: Boolean) {
    this.loading.postValue(inProgress)
    this.refreshing.postValue(inProgress)
}

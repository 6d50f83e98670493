/*
 * Wraps a source LiveData in a MergedLiveData typed as an EventLiveData, handing each source value
 * to a callback.
 */
package com.galmerex.format

import androidx.annotation.MainThread
import androidx.lifecycle.LiveData
import app.livedata.single.EventLiveData
import com.galmerex.lifecycle.merged.MergedLiveData

@MainThread
fun <X, Y : Any> transform(
    source: LiveData<X>,
    func: (X?) -> Unit
): EventLiveData<Y> = MergedLiveData<Y>().apply {
    // func returns Unit, so nothing here forwards source values into the returned object; any
    // value it gets must come from what func does.
    addSource(source) {
        func(it)
    }
}

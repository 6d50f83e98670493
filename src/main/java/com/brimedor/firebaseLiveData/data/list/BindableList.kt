/*
 * Describes a read-only list that publishes its emptiness as LiveData and sends change
 * notifications to one subscriber bound to a lifecycle owner.
 */
package com.brimedor.firebaseLiveData.data.list

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.OnLifecycleEvent
import com.brimedor.firebaseLiveData.data.list.ListChangeNotifier

interface BindableList<T>: List<T>, LifecycleObserver {

    val isEmptyLiveData: LiveData<Boolean>

    val hasItemsLiveData: LiveData<Boolean>

    fun subscribe(lifecycleOwner: LifecycleOwner, listChangeNotifier: ListChangeNotifier)

    /**
     * When registered with a lifecycle, this runs on ON_DESTROY.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun unsubscribe()
}

/*
 * Acts as the controller's data list, forwarding every list call to it, while a DataController
 * built from the same controller fills it.
 */
package com.brimedor.firebaseLiveData.data.newVersion

import androidx.lifecycle.LifecycleOwner
import com.brimedor.firebaseLiveData.data.list.BindableList
import com.brimedor.firebaseLiveData.data.list.ListChangeNotifier
import com.brimedor.firebaseLiveData.data.newVersion.controller.DataController
import com.brimedor.firebaseLiveData.data.newVersion.controller.ListDataController
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The list of a controller; the controller starts loading when the list is first subscribed to.
 */
class DataControllingBindableList<T>(controller: ListDataController<T>) : BindableList<T> by controller.getData() {
    private val data = controller.getData()
    private val dataController = DataController.create(controller)
    private val started = AtomicBoolean(false)

    override fun subscribe(lifecycleOwner: LifecycleOwner, listChangeNotifier: ListChangeNotifier) {
        data.subscribe(lifecycleOwner, listChangeNotifier)
        // getAndSet is atomic, so only the first subscriber starts loading, even across threads;
        // subscribing first lets the receiver see changes the start produces.
        if (!started.getAndSet(true)) dataController.start()
    }
}

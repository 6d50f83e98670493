/*
 * Merges any number of same-typed LiveData inputs into one output. Each input gets its own
 * MediatorSource on the shared mediator, and any emission calls the subclass's onSourcesChanged.
 */
package app.livedata.mediator.combined

import androidx.lifecycle.LiveData
import app.livedata.mediator.MediatorSource
import app.livedata.mediator.ProxyLiveData

abstract class MultiSourceLiveData<InputData, ReturnData>(
    vararg dataSource: LiveData<out InputData?>
) : ProxyLiveData<ReturnData>() {

    /**
     * Kept in constructor-argument order, so sources[0].value holds the first input's latest
     * value.
     */
    protected val sources: MutableList<MediatorSource<InputData, ReturnData>> = mutableListOf()

    init {
        for (source in dataSource) {
            val mediatorSource = MediatorSource<InputData, ReturnData>(mediator, ::onSourcesChanged)
            mediatorSource.setSource(source)
            sources.add(mediatorSource)
        }
    }

    /**
     * Executes a callback to calculate the output data from [sources].
     */
    protected abstract fun onSourcesChanged()
}

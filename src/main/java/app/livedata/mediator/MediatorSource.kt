package app.livedata.mediator

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

/**
 * A lightweight implementation to maintain mediator's sources.
 *
 * @property mediator The mediator instance being used to manage multiple LiveData sources.
 * @property onChanged Callback executed when the input data changes.
 * @property source The currently added data source.
 * @property value The posted input datum from the source.
 * @param SourceType The type of the src values managed by the mediator.
 * @param ReturnType The resulting type of this mediator.
 */
class MediatorSource<SourceType, ReturnType>(
    private val mediator: MediatorLiveData<ReturnType>,
    private val onChanged: () -> Unit
) {
    private var source: LiveData<out SourceType>? = null
    var value: SourceType? = null

    /**
     * Re-setting the same source does nothing; a different one replaces the old, which is first
     * removed from the mediator, and null only detaches.
     */
    fun setSource(newSource: LiveData<out SourceType>?) {
        if (source != newSource) {
            source?.let { mediator.removeSource(it) }
            source = newSource
            // The source is only observed while the mediator has active observers; until the first
            // emission value stays null.
            @Suppress("UNCHECKED_CAST")
            (newSource as LiveData<SourceType>?)?.let { source -> mediator.addSource(source, object : Observer<SourceType?> {
                override fun onChanged(newValue: SourceType?) {
                    // Stored before the callback so the combining code reads the latest value of
                    // this source.
                    value = newValue
                    onChanged()
                }
            }) }
        }
    }
}

package app.livedata.mediator.combined

import androidx.lifecycle.LiveData
import app.livedata.mediator.MediatorSource
import app.livedata.mediator.ProxyLiveData

/**
 * This implementation is for two [LiveData] objects, [firstSource] and [secondSource], which will react to new input data.
 *
 * @property mediator The underlying [MediatorLiveData] instance used to manage multiple LiveData sources.
 * @property firstSource The first dual source of input data [MediatorSource].
 * @property secondSource The second dual source of input data [MediatorSource].
 * @param FirstSourceType The type of the first source of data.
 * @param SecondSourceType The type of the second source of data.
 * @param ReturnType The resulting type of combining the two sources.
 * @param data The first source data stream.
 * @param data1 The second source data stream.
 * @param combiner A function that combines the two sources of data into a single instance and returns it.
 */
open class DualSourceLiveData<FirstSourceType, SecondSourceType, ReturnType>(
    data: LiveData<FirstSourceType>?,
    data1: LiveData<SecondSourceType>?,
    private val combiner: ((first: FirstSourceType, second: SecondSourceType) -> ReturnType)?
) : ProxyLiveData<ReturnType>() {

    /**
     * Both sources share the proxy's mediator, so either one emitting triggers a recompute that
     * reads the latest value of both.
     */
    private val firstSource = MediatorSource<FirstSourceType, ReturnType>(mediator) { recompute() }
    private val secondSource = MediatorSource<SecondSourceType, ReturnType>(mediator) { recompute() }

    /**
     * A null argument leaves that side unset; its value stays null until a source is set and
     * emits.
     */
    init {
        data?.let(::setFirstSource)
        data1?.let(::setSecondSource)
    }

    /**
     * Recalculates the stream of data.
     */
    protected open fun recompute() {
        // Runs as soon as either side emits, so the other side may still be null; the unchecked
        // casts pass that null into the combiner when the types are nullable. With no combiner,
        // null is posted. postValue means observers receive the result on the main thread later,
        // and quick updates may be merged into one.
        postValue(
            combiner?.invoke(
                firstSource.value as FirstSourceType,
                secondSource.value as SecondSourceType
            )
        )
    }

    /**
     * Adds the [data] to [firstSource].
     */
    fun setFirstSource(data: LiveData<FirstSourceType>?) {
        firstSource.setSource(data)
    }

    fun setSecondSource(data: LiveData<SecondSourceType>?) {
        secondSource.setSource(data)
    }
}

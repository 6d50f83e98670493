/*
 * Combines three LiveData inputs into one posted value, recomputing through onChangedObserver
 * whenever any input emits. Unlike the four- and five-input versions, its inputs can be swapped
 * after construction through the public setters.
 */
package app.livedata.mediator.combined

import androidx.lifecycle.LiveData
import app.livedata.mediator.MediatorSource
import app.livedata.mediator.ProxyLiveData

class TriSourceLiveData<FirstSourceType, SecondSourceType, ThirdSourceType, ReturnType>(
    data: LiveData<FirstSourceType>?,
    data1: LiveData<SecondSourceType>?,
    data2: LiveData<ThirdSourceType>?,
    private val onChangedObserver: (data: FirstSourceType, data1: SecondSourceType, data2: ThirdSourceType) -> ReturnType
) : ProxyLiveData<ReturnType>() {

    private val firstSource = MediatorSource<FirstSourceType, ReturnType>(mediator) { compute() }
    private val secondSource = MediatorSource<SecondSourceType, ReturnType>(mediator) { compute() }
    private val thirdSource = MediatorSource<ThirdSourceType, ReturnType>(mediator) { compute() }

    init {
        data?.let(::setFirstSource)
        data1?.let(::setSecondSource)
        data2?.let(::setThirdSource)
    }

    /**
     * Replacing an input removes the old one from the mediator, and passing the same instance
     * again does nothing. The slot keeps the old input's last value until the new one emits.
     */
    fun setThirdSource(source: LiveData<ThirdSourceType>) {
        thirdSource.setSource(source)
    }

    fun setSecondSource(source: LiveData<SecondSourceType>) {
        secondSource.setSource(source)
    }

    fun setFirstSource(source: LiveData<FirstSourceType>) {
        firstSource.setSource(source)
    }

    /**
     * Recalculates the stream of data.
     */
    private fun compute() {
        // Inputs that have not emitted yet still pass null.
        onChangedObserver.invoke(firstSource.value as FirstSourceType,
            secondSource.value as SecondSourceType,
            thirdSource.value as ThirdSourceType)
            .let(::postValue)
    }
}

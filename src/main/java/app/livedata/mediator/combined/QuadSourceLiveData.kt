/*
 * Combines four LiveData inputs into one output. Each input has a MediatorSource on the shared
 * mediator. An emission from any input stores its value and calls compute, which posts
 * onChangedObserver's result for this object's observers.
 */
package app.livedata.mediator.combined

import androidx.lifecycle.LiveData
import app.livedata.mediator.MediatorSource
import app.livedata.mediator.ProxyLiveData

class QuadSourceLiveData<FirstSourceType, SecondSourceType, ThirdSourceType, FourthSourceType, ReturnType>(
    data: LiveData<FirstSourceType>?,
    data1: LiveData<SecondSourceType>?,
    data2: LiveData<ThirdSourceType>?,
    data3: LiveData<FourthSourceType>?,
    private val onChangedObserver: (data: FirstSourceType,
                                    data1: SecondSourceType,
                                    data2: ThirdSourceType,
                                    data3: FourthSourceType) -> ReturnType
) : ProxyLiveData<ReturnType>() {

    /**
     * These must be declared above the init block because initializers and init run in source
     * order, and the setters use these fields.
     */
    private val firstSource = MediatorSource<FirstSourceType, ReturnType>(mediator) { compute() }
    private val secondSource = MediatorSource<SecondSourceType, ReturnType>(mediator) { compute() }
    private val thirdSource = MediatorSource<ThirdSourceType, ReturnType>(mediator) { compute() }
    private val fourthSource = MediatorSource<FourthSourceType, ReturnType>(mediator) { compute() }

    /**
     * A null argument leaves that slot unset, so its value stays null in every compute call.
     */
    init {
        data?.let(::setFirstSource)
        data1?.let(::setSecondSource)
        data2?.let(::setThirdSource)
        data3?.let(::setFourthSource)
    }

    private fun setFourthSource(data: LiveData<FourthSourceType>?) {
        fourthSource.setSource(data)
    }

    private fun setThirdSource(data: LiveData<ThirdSourceType>?) {
        thirdSource.setSource(data)
    }

    private fun setSecondSource(data: LiveData<SecondSourceType>?) {
        secondSource.setSource(data)
    }

    private fun setFirstSource(data: LiveData<FirstSourceType>?) {
        firstSource.setSource(data)
    }

    /**
     * Runs once per emission. If two inputs already hold values when the first observer arrives,
     * the mediator starts observing both and compute runs twice, the first time with the other
     * slot still null.
     */
    private fun compute() {
        onChangedObserver.invoke(firstSource.value as FirstSourceType,
            secondSource.value as SecondSourceType,
            thirdSource.value as ThirdSourceType,
            fourthSource.value as FourthSourceType)
        .let(::postValue)
    }
}

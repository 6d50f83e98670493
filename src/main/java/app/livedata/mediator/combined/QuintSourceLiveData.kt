/*
 * Combines five LiveData inputs into one posted value. Each input has a MediatorSource registered
 * on the shared mediator. When any input emits, its value is stored and compute hands all five
 * latest values to onChangedObserver, then posts the result. The setters are private, so the
 * inputs are fixed at construction.
 */
package app.livedata.mediator.combined

import androidx.lifecycle.LiveData
import app.livedata.mediator.MediatorSource
import app.livedata.mediator.ProxyLiveData

class QuintSourceLiveData<FirstSourceType, SecondSourceType, ThirdSourceType, FourthSourceType, FifthSourceType, ReturnType>(
    data: LiveData<FirstSourceType>?,
    data1: LiveData<SecondSourceType>?,
    data2: LiveData<ThirdSourceType>?,
    data3: LiveData<FourthSourceType>?,
    data4: LiveData<FifthSourceType>?,
    private val onChangedObserver: (data: FirstSourceType,
                                    data1: SecondSourceType,
                                    data2: ThirdSourceType,
                                    data3: FourthSourceType,
                                    data4: FifthSourceType) -> ReturnType
) : ProxyLiveData<ReturnType>() {

    /**
     * The mediator only observes these inputs while it has active observers, so compute never runs
     * before this object is observed.
     */
    private val firstSource = MediatorSource<FirstSourceType, ReturnType>(mediator) { compute() }
    private val secondSource = MediatorSource<SecondSourceType, ReturnType>(mediator) { compute() }
    private val thirdSource = MediatorSource<ThirdSourceType, ReturnType>(mediator) { compute() }
    private val fourthSource = MediatorSource<FourthSourceType, ReturnType>(mediator) { compute() }
    private val fifthSource = MediatorSource<FifthSourceType, ReturnType>(mediator) { compute() }

    /**
     * A null argument leaves that slot unset, so its value stays null.
     */
    init {
        data?.let(::setFirstSource)
        data1?.let(::setSecondSource)
        data2?.let(::setThirdSource)
        data3?.let(::setFourthSource)
        data4?.let(::setFifthSource)
    }

    private fun setFifthSource(data: LiveData<FifthSourceType>?) {
        fifthSource.setSource(data)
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
     * Uses postValue, so the result reaches observers later on the main thread, and several
     * emissions before then deliver only the last result.
     */
    private fun compute() {
        onChangedObserver.invoke(firstSource.value as FirstSourceType,
            secondSource.value as SecondSourceType,
            thirdSource.value as ThirdSourceType,
            fourthSource.value as FourthSourceType,
            fifthSource.value as FifthSourceType)
            .let(::postValue)
    }
}

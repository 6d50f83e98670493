package app.livedata.mediator

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * An object wrapper for a [MediatorLiveData] and [MutableLiveData].
 *
 * @property mediator The underlying [MediatorLiveData] managed by this proxy.
 * @param ReturnType The type of data held by this LiveData.
 */
open class ProxyLiveData<ReturnType> : MutableLiveData<ReturnType>() {
    protected val mediator: MediatorLiveData<ReturnType> = MediatorLiveData()

    /**
     * Reads come from the mediator, not from this object's own field, so the value seen is
     * whatever the mediator last received.
     */
    override fun getValue(): ReturnType? = mediator.value

    override fun hasActiveObservers(): Boolean = mediator.hasActiveObservers()

    override fun hasObservers(): Boolean = mediator.hasObservers()

    /**
     * Observers attach to the mediator, so they are notified by the mediator's dispatch and keep
     * it active, which in turn keeps its added sources subscribed.
     */
    override fun observe(owner: LifecycleOwner, observer: Observer<in ReturnType>) {
        mediator.observe(owner, observer)
    }

    override fun observeForever(observer: Observer<in ReturnType>) {
        mediator.observeForever(observer)
    }

    /**
     * Both copies are posted so this object's own field and the mediator stay in step.
     */
    override fun postValue(value: ReturnType?) {
        super.postValue(value)
        mediator.postValue(value)
    }

    override fun removeObserver(observer: Observer<in ReturnType>) {
        mediator.removeObserver(observer)
    }

    override fun removeObservers(owner: LifecycleOwner) {
        mediator.removeObservers(owner)
    }

    /**
     * Must run on the main thread, as for any LiveData setValue; the mediator value drives
     * observers.
     */
    override fun setValue(value: ReturnType?) {
        super.setValue(value)
        mediator.value = value
    }
}

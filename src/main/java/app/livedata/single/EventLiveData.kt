/*
 * Widens the protected members of SingleLiveEvent to public, so any holder can set, post or clear
 * the value.
 */
package app.livedata.single

/**
 * A SingleLiveEvent anyone can fire; call, trigger and fire send an event without a value.
 */
open class EventLiveData<T> : SingleLiveEvent<T>() {

    public override fun clear() = super.clear()

    public override fun postValue(value: T?) = super.postValue(value)

    public override fun setValue(value: T) = super.setValue(value)

    fun call() = clear()

    fun trigger() = clear()

    fun fire() = clear()
}

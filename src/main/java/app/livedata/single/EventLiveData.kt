package app.livedata.single

/**
 * A SingleLiveEvent anyone can fire; call, trigger and fire send an event without a value.
 */
open class EventLiveData<T> : SingleLiveEvent<T>() {

    public override fun clear() = super.clear()

    fun call() = clear()

    fun trigger() = clear()

    fun fire() = clear()
}

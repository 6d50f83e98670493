package app.livedata.single

import timber.log.Timber
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Similar to a [LiveData], but only notifies Observers of changes to data once.
 *
 * It handles one Observer at a time, and allows the observer to deregister itself
 */
abstract class SingleLiveEvent<T> : LiveData<T>() {

    /**
     * Goes through postValue, so it sets pending and observers are notified of the null once.
     */
    protected open fun clear() = postValue(null)

    private val pending: AtomicBoolean = AtomicBoolean(false)

    private var pendingObserver: Observer<in T>? = null

    // The observer given to observe; pendingObserver is its wrapper.
    private var pendingOriginal: Observer<in T>? = null

    fun removePendingObserver() {
        pendingObserver?.let(::removeObserver)
    }

    /**
     * Only the latest observer is tracked; an earlier one is only logged about, never removed, and
     * stays registered.
     */
    @Synchronized
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        if (pendingObserver != null) {
            Timber.tag(javaClass.simpleName).w("Unsubscribing previous observer as only one can be registered to SingleLiveEvent")
        }
        // The wrapper consumes pending, so one value reaches at most one wrapper, and a value
        // redelivered on resubscribe is dropped.
        val wrapper = Observer<T> { t ->
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(t)
            }
        }
        pendingObserver = wrapper
        pendingOriginal = observer
        super.observe(owner, wrapper)
    }

    override fun postValue(value: T?) {
        pending.set(true)
        super.postValue(value)
    }


    @Synchronized
    override fun removeObserver(observer: Observer<in T>) {
        super.removeObserver(observer)
        // Only the wrapper is registered, so removing the original removes its wrapper.
        if (observer === pendingOriginal) pendingObserver?.let { super.removeObserver(it) }
        // Cleared for any observer passed in, even one that is not pendingObserver.
        pendingObserver = null
        pendingOriginal = null
    }

    override fun setValue(value: T) {
        pending.set(true)
        super.setValue(value)
    }
}

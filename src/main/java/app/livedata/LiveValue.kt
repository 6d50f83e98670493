package app.livedata

import androidx.lifecycle.MutableLiveData

/**
 * A MutableLiveData that holds a value from the start, so observers get it on their first observe.
 */
open class LiveValue<T>(initial: T?) : MutableLiveData<T>(initial)

package app.livedata.ext

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * A null receiver or a null getter result gives an empty LiveData that never emits.
 */
inline fun <T, R> T?.nonNullSwitch(nonNullGetter: T.() -> LiveData<R>?): LiveData<R> = this?.nonNullGetter() ?: MutableLiveData()

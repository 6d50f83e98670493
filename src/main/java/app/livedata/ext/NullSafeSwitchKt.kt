/*
 * Turns a nullable value into LiveData: a null value, or a getter that returns null, gives an
 * empty MutableLiveData; otherwise the getter's LiveData is returned.
 */
package app.livedata.ext

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

inline infix fun <T, R> T?.nonNullSwitch(nonNullGetter: (T) -> LiveData<R>?): LiveData<R> = this?.let(nonNullGetter) ?: MutableLiveData()

/**
 * JvmName keeps this apart from the infix extension, which has the same JVM signature.
 */
@JvmName("nonNullSwitchOf")
inline fun <T, R> nonNullSwitch(value: T?, nonNullGetter: (T) -> LiveData<R>?): LiveData<R> = value.nonNullSwitch(nonNullGetter)

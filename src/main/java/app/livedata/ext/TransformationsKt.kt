package app.livedata.ext

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

fun <T, Y> LiveData<T>.map(transformation: (T) -> Y): LiveData<Y>
        = Transformations.map(this) { transformation(it) }

@JvmName("switchMapFunction")
fun <T, Y> LiveData<T>.switchMap(transformation: (T) -> LiveData<Y>): LiveData<Y>
        = Transformations.switchMap(this) { transformation(it) }

/**
 * A null input switches to an empty LiveData, so observers keep their last value instead of
 * receiving null.
 */
inline fun <T, Y> LiveData<T?>.switchMapNotNull(crossinline transformation: (T) -> LiveData<Y>): LiveData<Y?>
        = Transformations.switchMap(this) { it?.let { input -> transformation(input) } ?: MutableLiveData() }

/*
 * Lambda-taking wrappers over Transformations.map and switchMap, plus switchMapNotNull, which
 * passes only non-null inputs to the transformation.
 */
package app.livedata.ext

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

/**
 * Infix, so callers can write source map { ... }; the transformation runs on every value the
 * source emits.
 */
infix fun <T, Y> LiveData<T>.map(transformation: (T) -> Y): LiveData<Y>
        = Transformations.map(this) { transformation(it) }

/**
 * A null result switches to no source, so the value stays as it was.
 */
@JvmName("switchMapFunction")
infix fun <T, Y> LiveData<T>.switchMap(transformation: (T) -> LiveData<Y>?): LiveData<Y>
        = Transformations.switchMap(this) { transformation(it) }

/**
 * A null input switches to a new empty MutableLiveData, which drops the previous inner source
 * without emitting anything new.
 */
inline infix fun <T : Any, Y> LiveData<out T?>.switchMapNotNull(crossinline transformation: (T) -> LiveData<Y>): LiveData<Y>
        = Transformations.switchMap(this) { it?.let { input -> transformation(input) } ?: MutableLiveData<Y>() }

/**
 * JvmName is needed because the extension map compiles to the same static signature.
 */
@JvmName("mapOf")
fun <T, Y> map(source: LiveData<T>, transformation: (T) -> Y): LiveData<Y> = source.map(transformation)

/**
 * Alias of switchMapNotNull; crossinline is required because the lambda is called inside another
 * lambda.
 */
inline fun <T : Any, Y> LiveData<out T?>.switchMapNonNull(crossinline transformation: (T) -> LiveData<Y>): LiveData<Y> =
        switchMapNotNull(transformation)

/**
 * Infix alias of switchMapNotNull with the same null handling.
 */
inline infix fun <T : Any, Y> LiveData<out T?>.switchIfNotNull(crossinline transformation: (T) -> LiveData<Y>): LiveData<Y> =
        switchMapNotNull(transformation)

/*
 * Builds FirstNotNull from the given sources; the receiver form puts the receiver first, so its
 * value wins.
 */
package app.livedata.ext

import androidx.lifecycle.LiveData

fun <T> firstNotNull(vararg data: LiveData<T>) = app.livedata.combine.first.FirstNotNull(*data)

@JvmName("firstNotNullWith")
fun <T> LiveData<T>.firstNotNull(vararg data: LiveData<T>) = app.livedata.combine.first.FirstNotNull(this, *data)

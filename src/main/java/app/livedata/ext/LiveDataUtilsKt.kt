/*
 * Shortcuts for the null-check combiners and for Boolean negation.
 */
package app.livedata.ext

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

fun allNotNull(vararg data: LiveData<*>) = app.livedata.combine.nulls.AllNotNull(*data)

fun noneNotNull(vararg data: LiveData<*>) = app.livedata.combine.nulls.NoneNotNull(*data)

/**
 * A null receiver yields a new MutableLiveData with no value set; a null Boolean inside the source
 * maps to null.
 */
fun LiveData<Boolean>?.invertBoolean(): LiveData<Boolean?> = this?.map(NotBooleanFunction) ?: MutableLiveData()

/**
 * The receiver is checked first, ahead of the listed sources.
 */
@JvmName("allNotNullWith")
fun LiveData<*>.allNotNull(vararg data: LiveData<*>) = app.livedata.combine.nulls.AllNotNull(this, *data)

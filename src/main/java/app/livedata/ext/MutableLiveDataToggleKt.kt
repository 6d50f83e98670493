/*
 * Small helpers for creating empty LiveData and for flipping a Boolean.
 */
package app.livedata.ext

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

fun <T> create(): LiveData<T> = MutableLiveData()

/**
 * A null value posts null, and the flip arrives by post rather than at once.
 */
fun MutableLiveData<Boolean>.toggle() = postValue(value?.let {!it})

fun <T> emptyLiveData(): LiveData<T> = create()

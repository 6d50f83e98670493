/*
 * Supplies a new MutableLiveData<Boolean> already holding false, shaped as a lazy initializer.
 */
package com.brimedor.firebaseLiveData.data.list

import androidx.lifecycle.MutableLiveData

internal object EmptyLiveDataFactory : () -> MutableLiveData<Boolean> {
	override fun invoke(): MutableLiveData<Boolean> {
		val liveData = MutableLiveData<Boolean>()
		liveData.value = false
		return liveData
	}
}

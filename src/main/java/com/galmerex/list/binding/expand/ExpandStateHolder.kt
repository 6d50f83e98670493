/*
 * Holds one expand state and the actions that drive it. onRefresh and onDismiss post expanded true
 * or false, onRetry toggles visible, and enabled is true only while both are true.
 */
package com.galmerex.list.binding.expand

import androidx.lifecycle.MutableLiveData
import app.livedata.ext.combine2
import app.livedata.ext.toggle
import app.livedata.LiveValue

class ExpandStateHolder {


    inner class ExpandState : VisibilityState {
        private val visible = LiveValue(false)
        override fun isVisible() = visible
        val expandedLiveData = MutableLiveData<Boolean>()
        private val enabled = combine2(visible, expandedLiveData) { v, ex -> v == true && ex == true }
        override fun isEnabled() = enabled
    }

    inner class ExpandActions : ListActions {
        override fun onRefresh() {
            state.expandedLiveData.postValue(true)
        }

        override fun onRetry() {
            state.isVisible().toggle()
        }

        override fun onDismiss() {
            state.expandedLiveData.postValue(false)
        }
    }

    /**
     * actions reads state only inside method bodies, so it works even though state is declared
     * after it.
     */
    val actions = ExpandActions()
    val state = ExpandState()
}

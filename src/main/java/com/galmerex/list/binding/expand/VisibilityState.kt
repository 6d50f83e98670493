package com.galmerex.list.binding.expand

import androidx.lifecycle.LiveData

/**
 * Visibility and enabled flags, each exposed as LiveData.
 */
interface VisibilityState {

    val isVisible: LiveData<Boolean>

    val isEnabled: LiveData<Boolean>
}

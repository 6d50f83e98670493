package com.galmerex.validation

import androidx.lifecycle.LiveData

/**
 * Base screen contract; the condition is supplied lazily as a function that returns a Boolean.
 */
interface ScreenContract {
    val isEnabled: Boolean
    fun setCondition(validationCondition: () -> Boolean)
    fun reset()

    val state: ScreenStateSource

    interface ScreenStateSource {
        /**
         * Visibility is exposed as LiveData so observers follow changes.
         */
        val visible: LiveData<Boolean>
    }
}

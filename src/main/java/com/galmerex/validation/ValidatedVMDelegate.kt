package com.galmerex.validation

import androidx.lifecycle.MutableLiveData

/**
 * Holds the validation conditions and recomputes enablement on each read; conditions are only ever
 * added, never removed.
 */
class ValidatedVMDelegate : ScreenContract {

    private val conditions = mutableListOf<() -> Boolean>()
    private val validationState = ValidationState()

    override val state: ValidationState
        get() = validationState

    /**
     * Evaluated on every read; with no conditions registered, `all` returns true, so an empty
     * delegate is enabled.
     */
    override val isEnabled: Boolean
        get() = allValid(conditions)

    override fun setCondition(validationCondition: () -> Boolean) {
        conditions.add(validationCondition)
    }

    override fun reset() {
        // Uses postValue, so observers see the new value asynchronously and only the latest of
        // rapid posts.
        state.visible.postValue(isEnabled)
    }

    class ValidationState : ScreenContract.ScreenStateSource {
        override val visible = MutableLiveData<Boolean>()
    }

    private fun allValid(conditions: List<() -> Boolean>): Boolean {
        return conditions.all { it() }
    }
}

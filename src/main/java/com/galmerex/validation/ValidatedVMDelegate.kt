/*
 * Collects boolean conditions and, on each reset, posts to its state's visible LiveData whether
 * every condition currently holds; conditions are evaluated anew on each call, not cached.
 */
package com.galmerex.validation

import androidx.lifecycle.MutableLiveData

class ValidatedVMDelegate : ScreenContract {

    private val conditions = mutableListOf<() -> Boolean>()
    private val validationState = ValidationState()

    override fun getState(): ValidationState = validationState

    override fun isEnabled(): Boolean = allValid(conditions)

    override fun setCondition(validationCondition: () -> Boolean) {
        conditions.add(validationCondition)
    }

    override fun reset() {
        state.visible.postValue(isEnabled)
    }

    class ValidationState : ScreenContract.ScreenStateSource {
        private val visibleValue = MutableLiveData<Boolean>()
        override fun getVisible() = visibleValue
    }

    private fun allValid(conditions: List<() -> Boolean>): Boolean {
        // With no conditions registered this returns true, so the delegate counts as enabled.
        return conditions.all { it() }
    }
}

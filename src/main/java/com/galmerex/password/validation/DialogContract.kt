package com.galmerex.password.validation

import androidx.lifecycle.LiveData
import com.galmerex.validation.password.InputContract

/**
 * Narrows state and actions again so callers reach the dialog-specific flags and the retry
 * action.
 */
interface DialogContract : InputContract {
    override val state: DialogStateSource
    override val actions: DialogListener

    interface DialogStateSource : InputContract.InputStateSource {
        /**
         * Each button state is its own LiveData, so each one can change separately.
         */
        val submitEnabled: LiveData<Boolean>
        val cancelEnabled: LiveData<Boolean>
        val retryVisible: LiveData<Boolean>
        val backEnabled: LiveData<Boolean>
    }

    interface DialogListener : InputContract.InputListener {
        fun onRetry()
    }
}

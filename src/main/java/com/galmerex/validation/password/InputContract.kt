package com.galmerex.validation.password

import androidx.lifecycle.LiveData
import com.galmerex.validation.ScreenContract

/**
 * Extends ScreenContract with a title, an input count and input actions.
 */
interface InputContract : ScreenContract {
    var title: String

    /**
     * Narrows the type from ScreenStateSource to InputStateSource, a covariant override.
     */
    override val state: InputStateSource
    val actions: InputListener

    interface InputStateSource : ScreenContract.ScreenStateSource {
        val count: LiveData<Int>
    }

    interface InputListener {
        /**
         * Receives the entered text; onSubmit takes no argument.
         */
        fun onInput(input: String)
        fun onSubmit()
    }
}

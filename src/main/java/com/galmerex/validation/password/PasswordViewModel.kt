/*
 * Checks a password for allowed characters and minimum constraints, keeping one nullable flag per
 * check and one delegate condition that needs both flags true. Typed text is stored, revalidated
 * through validateOptional and published with reset; submit revalidates through the title setter.
 * Error resource ids go to two LiveData that are joined into the exposed count.
 */
package com.galmerex.validation.password

import androidx.lifecycle.MutableLiveData
import app.livedata.ext.firstNotNull
import app.livedata.combine.first.FirstNotNull
import com.galmerex.R
import com.galmerex.helpers.FormValidator
import com.galmerex.helpers.PasswordValidator
import com.galmerex.validation.ScreenContract
import com.galmerex.validation.ValidatedVMDelegate

/**
 * Validates the password field and exposes its error state and input events.
 */
class PasswordViewModel(
    private val delegate: ValidatedVMDelegate
) : InputContract, ScreenContract by delegate {

    private var password: String = ""

    private val errors = PasswordErrorsImpl()

    private val events = PasswordEventsImpl()

    /**
     * Null until the check has run; the condition treats null like false, so the delegate reports
     * disabled until both checks have produced true.
     */
    private var charsetValid: Boolean? = null
    private var minConstraintsValid: Boolean? = null

    init {
        // The password is valid only once both checks have passed
        setCondition {
            (charsetValid == true) && (minConstraintsValid == true)
        }
    }

    fun setPassword(value: String) {
        this.password = value
    }

    private fun updateErrors(password: String) {
        // Each check receives its flag's current value as ifNullValue, and its result replaces
        // that flag.
        charsetValid = FormValidator.validateOptional(
            value = password,
            validator = PasswordValidator::hasAllowedCharacters,
            errorLiveData = state.charsetError,
            errorStringRes = R.string.error_password_unsupported_characters,
            ifNullValue = charsetValid
        )
        minConstraintsValid = FormValidator.validateOptional(
            value = password,
            validator = PasswordValidator::isValidPassword,
            errorLiveData = state.minConstraintsError,
            errorStringRes = R.string.error_password_min_constraints,
            ifNullValue = minConstraintsValid
        )
    }

    //region STATE
    inner class PasswordErrorsImpl : InputContract.InputStateSource,
        ScreenContract.ScreenStateSource by delegate.state {

        val charsetError = MutableLiveData<Int>()
        val minConstraintsError = MutableLiveData<Int>()
        /**
         * Joined by firstNotNull with charsetError given first; this is the value exposed as
         * count.
         */
        private val countValue: FirstNotNull<Int> = firstNotNull(charsetError, minConstraintsError)
        override fun getCount() = countValue

    }

    //endregion STATE

    //region INPUT HANDLING
    inner class PasswordEventsImpl : InputContract.InputListener {

        override fun onInput(password: String) {
            setPassword(password)
            updateErrors(password)
            // Runs after updateErrors so the visibility posted by reset reflects the new flags.
            reset()
        }

        override fun onSubmit() {
            // Revalidates the current password through the title setter, which posts errors
            // unconditionally.
            title = title
            reset()
        }

    }
    //endregion INPUT HANDLING

    override fun getTitle(): String = password
    /**
     * Validates the given value rather than the stored one and does not store it; only the two
     * flags change.
     */
    override fun setTitle(password: String) {
        charsetValid = FormValidator.validateAndPostResource(
            field = password,
            validator = PasswordValidator::hasAllowedCharacters,
            errorLiveData = state.charsetError,
            errorStringRes = R.string.error_password_unsupported_characters
        )
        minConstraintsValid = FormValidator.validateAndPostResource(
            field = password,
            validator = PasswordValidator::isValidPassword,
            errorLiveData = state.minConstraintsError,
            errorStringRes = R.string.error_password_min_constraints
        )
    }

    /**
     * The errors object also delegates visible to the delegate's state, so one state source
     * carries both the error count and the enabled flag.
     */
    override fun getState() = errors
    override fun getActions() = events

}

/*
 * Tracks a password typed in a dialog and publishes four rule checks (minimum length, digit,
 * uppercase, lowercase) as Boolean LiveData, plus an error message id. Input events go through
 * PasswordEventsHandler into the wrapped PasswordViewModel and then into FormValidator, which
 * writes each check to its LiveData in LiveDataHolder. The passwordValid flag is shared state:
 * onRetry clears it and posts an error, and the next onInput sets it back and clears the error.
 * The view model reads the flag through the condition set at construction.
 */
package com.galmerex.password.validation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.livedata.combine.first.FirstNotNull
import app.livedata.ext.firstNotNull
import com.galmerex.R
import com.galmerex.validation.ValidatedVMDelegate
import com.galmerex.validation.password.InputContract
import com.galmerex.validation.password.PasswordViewModel
import com.galmerex.helpers.FormValidator
import com.galmerex.helpers.PasswordValidator

class PasswordValidationPresenter(
    validatedVMDelegate: ValidatedVMDelegate,
    private val passwordValidatedVM: PasswordViewModel = PasswordViewModel(validatedVMDelegate)
) : DialogContract, InputContract {

    private var passwordValid = true

    init {
        // The lambda reads the field each time it runs rather than copying its value, so onRetry
        // setting it to false is seen on the next check; a later setCondition call replaces this
        // condition.
        passwordValidatedVM.setCondition { passwordValid }
    }

    private val liveDataHolder = LiveDataHolder()
    private val eventsHandler = PasswordEventsHandler()
    override fun getState(): LiveDataHolder = liveDataHolder
    override fun getActions(): PasswordEventsHandler = eventsHandler
    override fun isEnabled(): Boolean = passwordValidatedVM.isEnabled
    override fun getTitle(): String = passwordValidatedVM.title
    /**
     * Storing a title also posts all four rule results for that text again, so a password set from
     * outside refreshes the checklist.
     */
    override fun setTitle(password: String) {
            passwordValidatedVM.title = password
            clearValidation(password)
        }

    override fun reset() {
        passwordValidatedVM.reset()
    }

    override fun setCondition(validationCondition: () -> Boolean) {
        passwordValidatedVM.setCondition(validationCondition)
    }

    /**
     * Runs the four rules on the text while typing, through validateIfChanged; each rule goes to
     * one state LiveData, e.g. hasMinimumLength goes to cancelEnabled.
     */
    private fun observeValidation(password: String) {

        FormValidator.validateIfChanged(
            password,
            PasswordValidator::hasMinimumLength,
            state.cancelEnabled
        )

        FormValidator.validateIfChanged(
            password,
            PasswordValidator::hasDigit,
            state.backEnabled
        )

        FormValidator.validateIfChanged(
            password,
            PasswordValidator::hasUppercase,
            state.retryVisible
        )

        FormValidator.validateIfChanged(
            password,
            PasswordValidator::hasLowercase,
            state.submitEnabled
        )

    }

    /**
     * Uses the same four rule-to-LiveData pairs as observeValidation, but through
     * validateAndPostBoolean; it runs on submit and when a title is set.
     */
    private fun clearValidation(password: String) {

        FormValidator.validateAndPostBoolean(
            password,
            PasswordValidator::hasMinimumLength,
            state.cancelEnabled
        )
        FormValidator.validateAndPostBoolean(
            password,
            PasswordValidator::hasDigit,
            state.backEnabled
        )
        FormValidator.validateAndPostBoolean(
            password,
            PasswordValidator::hasUppercase,
            state.retryVisible
        )
        FormValidator.validateAndPostBoolean(
            password,
            PasswordValidator::hasLowercase,
            state.submitEnabled
        )

    }

    inner class LiveDataHolder : DialogContract.DialogStateSource, InputContract.InputStateSource {

        private val passwordVM = this@PasswordValidationPresenter.passwordValidatedVM.state
        private val passwordValidLive = MutableLiveData<Boolean>()
        private val passwordTooShortLive = MutableLiveData<Boolean>()
        private val passwordUpperLive = MutableLiveData<Boolean>()
        private val passwordLowerLive = MutableLiveData<Boolean>()
        private val passwordErrorLive = MutableLiveData<Int>()
        /**
         * Must stay after passwordErrorLive: errorLive reads that field, and property initializers
         * run in declaration order, so declaring this line earlier would pass null instead of the
         * LiveData.
         */
        private val validationState = passwordVM.charsetError.firstNotNull(passwordVM.minConstraintsError, errorLive)
        override fun getCount(): FirstNotNull<Int> = validationState
        val errorLive: MutableLiveData<Int>
            get() = passwordErrorLive
        override fun getCancelEnabled(): MutableLiveData<Boolean> = passwordValidLive
        override fun getBackEnabled(): MutableLiveData<Boolean> = passwordTooShortLive
        override fun getRetryVisible(): MutableLiveData<Boolean> = passwordUpperLive
        override fun getSubmitEnabled(): MutableLiveData<Boolean> = passwordLowerLive
        override fun getVisible(): LiveData<Boolean> = passwordVM.visible

    }

    inner class PasswordEventsHandler : DialogContract.DialogListener, InputContract.InputListener {

        private val passwordVM = this@PasswordValidationPresenter.passwordValidatedVM.actions

        private fun resetOnSubmit() {
            state.errorLive.postValue(null)
            passwordValid = true
        }

        /**
         * The view model gets the text first, then the rule results are posted, and only then are
         * the error and passwordValid reset, followed by a view model reset.
         */
        override fun onInput(password: String) {
            passwordValidatedVM.setPassword(password)
            passwordValidatedVM.actions.onInput(password)
            observeValidation(password)
            resetOnSubmit()
            reset()
        }

        override fun onRetry() {
            passwordValid = false
            // The error id stays in errorLive, the last source combined into getCount, until the
            // next onInput posts null.
            state.errorLive.postValue(R.string.error_password_similar_to_username)
            reset()
        }

        override fun onSubmit() {
            passwordValidatedVM.actions.onSubmit()
            clearValidation(passwordValidatedVM.title)
            reset()
        }
    }

}

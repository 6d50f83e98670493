/*
 * Implements the change-password view model on top of a DialogContract delegate, a
 * PasswordValidationPresenter by default, and forwards the contract's members to it through Kotlin
 * delegation. Password edits and Continue validate the current password into passwordValidated,
 * which gates the delegate through setCondition. Save checks isEnabled before sending both
 * passwords through the repository. That request uses a lazily built callback configuration that
 * reports progress on state2. HTTP 400 errors are routed through the AuthRoute held by messages.
 */
package com.galmerex.changePassword.content.viewModel

import androidx.lifecycle.MutableLiveData
import app.livedata.single.EventLiveData
import com.galmerex.R
import com.galmerex.di.response.ApiCallFactory
import com.galmerex.di.response.PostingCallbackConfiguration
import com.galmerex.di.response.ProgressState
import com.galmerex.di.response.ProgressStateImpl
import com.galmerex.validation.ValidatedVMDelegate
import com.galmerex.password.validation.DialogContract
import com.galmerex.password.validation.PasswordValidationPresenter
import com.galmerex.f.a.message.AuthRoute
import com.galmerex.helpers.FormValidator
import com.galmerex.helpers.isNoneEmpty
import com.galmerex.error.message.ErrorMessage
import com.galmerex.error.message.ErrorMessage.MessageType

class ChangePasswordViewModelImpl(
    private val repository: ChangePasswordRepository,
    override val postingCallbackFactory: ApiCallFactory,
    private val setPasswordValidatedVM: DialogContract = PasswordValidationPresenter(ValidatedVMDelegate())
) : ChangePasswordContentVM(),
    DialogContract by setPasswordValidatedVM {

    /**
     * Built on first use in onSaveClicked and reused for every later save.
     */
    private val postingCallback: PostingCallbackConfiguration by lazy {
        postingCallbackFactory.buildConfiguration {
            // Returning true marks an HTTP 400 as handled here; nothing is shown while no route is
            // set.
            httpCodeErrorHandlers.put(400) {
                messages.authRoute?.onError(ErrorMessage.MessageWithResId(R.string.error_reset_password_request_failed, MessageType.ERROR))
                true
            }
        }
    }

    /**
     * Null until the first validation. Only true satisfies the condition registered in init, so
     * null and false both count as not validated.
     */
    private var passwordValidated: Boolean? = null
    /**
     * Stays empty until onCurrentPasswordChanged runs, so pressing Continue before any edit
     * validates an empty string.
     */
    private var currentPassword: String = ""

    /**
     * The lambda reads passwordValidated each time it is evaluated, not the value at construction.
     */
    init {
        setCondition {
            passwordValidated == true
        }
    }

    override val actions3 = ChangePasswordActionHandler()
    /**
     * Overriding getActions and getState hands DialogContract callers these wrappers instead of
     * the delegate's own objects; the wrappers still forward the inherited members to the
     * delegate.
     */
    override fun getActions(): DialogContract.DialogListener = actions3

    override val state2: ChangePasswordStateImpl = ChangePasswordStateImpl()

    override fun getState(): DialogContract.DialogStateSource = state2

    override val events = ChangePasswordEventsImpl()

    private val messages = ChangePasswordMessagesImpl()
    override val navigation: ChangePasswordMessages
        get() = messages

    /**
     * Holds the route used by the HTTP 400 handler; it is null until setAuthRoute is called, and
     * passing null detaches it again.
     */
    inner class ChangePasswordMessagesImpl : ChangePasswordMessages {

        private var errorHandler: AuthRoute? = null
        override fun getAuthRoute(): AuthRoute? = errorHandler

        override fun setAuthRoute(route: AuthRoute?) {
            errorHandler = route
        }

    }

    inner class ChangePasswordEventsImpl : ChangePasswordEvents {

        override val successEvents: EventLiveData<Unit> = EventLiveData()
        override val cancelEvents: EventLiveData<Unit> = EventLiveData()

    }

    /**
     * DialogListener calls go to the delegate's actions; only the ChangePasswordActions members
     * are handled here.
     */
    inner class ChangePasswordActionHandler : DialogContract.DialogListener by setPasswordValidatedVM.actions,
        ChangePasswordActions {

        /**
         * onSaveClicked passes title as newPassword, so the assignment stores the same text back
         * into title.
         */
        private fun checkPasswordsMatchAndValidate(currentPassword: String, newPassword: String): Boolean {
            // Validation of the new password runs only when isNoneEmpty allows it; the result is
            // read from isEnabled either way.
            if (isNoneEmpty(currentPassword, newPassword)) {
                title = newPassword
            }
            return isEnabled
        }

        private fun validatePasswordNotEmpty(password: String) {
            // validateAndPostResource receives errorResId and the empty-password message id to
            // post there; its result becomes the value the init condition reads.
            passwordValidated = FormValidator.validateAndPostResource(
                password,
                FormValidator::isNotEmpty,
                state2.errorResId,
                R.string.error_current_password_cannot_be_empty
            )
        }

        override fun onContinueClicked() {
            validatePasswordNotEmpty(currentPassword)
            // reset runs after passwordValidated has been updated, so it sees the new value.
            reset()
        }

        override fun onCurrentPasswordChanged(currentPassword: String) {
            // Qualified with the outer class because the parameter shadows the field; an
            // unqualified assignment would target the parameter, which Kotlin rejects.
            this@ChangePasswordViewModelImpl.currentPassword = currentPassword
            validatePasswordNotEmpty(currentPassword)
            reset()
        }

        override fun onCancelClicked() {
            events.cancelEvents.clear()
        }

        override fun onSaveClicked() {
            // Nothing is sent unless the check returns true. The request uses title as the new
            // password. state2 is passed as the progress target, and the trailing lambda calls
            // clear on successEvents.
            if (checkPasswordsMatchAndValidate(currentPassword, title)) {
                repository.changePassword(
                    currentPassword,
                    title,
                    serverCallback = postingCallbackFactory.createConfiguredCallback(postingCallback, state2) {
                        events.successEvents.clear()
                    }
                )
            }
        }

    }

    /**
     * Takes dialog state from the delegate and progress members from its own ProgressStateImpl,
     * and adds errorResId.
     */
    inner class ChangePasswordStateImpl(
        private val postingAccessor: ProgressState = ProgressStateImpl()
    ) : DialogContract.DialogStateSource by setPasswordValidatedVM.state,
        ChangePasswordState,
        ProgressState by postingAccessor {

        /**
         * Declared as MutableLiveData, narrower than the interface's LiveData, so
         * validatePasswordNotEmpty can hand it to FormValidator for posting.
         */
        override val errorResId = MutableLiveData<Int>()

    }

}

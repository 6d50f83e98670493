/*
 * View model behind account deactivation: ActionsImpl stores the typed reason and password in
 * FormState live data, the delegated ScreenContract validates once a non-empty password was
 * entered, and submit sends both values to the repository. On success the local session is
 * cleared, Firebase is signed out and successEvent fires; a 400 response becomes an error message
 * sent to whichever AuthRoute the MessageHolderImpl holds at that moment. The inner classes share
 * the outer instance, so actions, navigation and form state all read the same live data.
 */
package com.galmerex.accountclosure.di

import app.livedata.single.EventLiveData
import androidx.annotation.StringRes
import androidx.lifecycle.MutableLiveData
import com.galmerex.R
import com.galmerex.data.model.error.ErrorResponse
import com.galmerex.data.model.error.Reason
import com.galmerex.data.model.userData.accountClosure.AccountClosureBody
import com.galmerex.di.response.ApiCallFactory
import com.galmerex.di.response.ProgressState
import com.galmerex.di.response.ProgressStateImpl
import com.galmerex.error.message.ErrorMessage
import com.galmerex.f.a.message.AuthRoute
import com.galmerex.validation.ScreenContract
import com.galmerex.validation.ValidatedVMDelegate

class DeactivationViewModelImpl(
        private val repository: AccountClosureRepository,
        override val postingCallbackFactory: ApiCallFactory,
        private val validatedVMDelegate: ValidatedVMDelegate = ValidatedVMDelegate()
) : DeactivationViewModel(),
        ScreenContract by validatedVMDelegate {

    // A 400 response is shown as an error message built from its first error reason
    private val errorHandlers by lazy {
        postingCallbackFactory.buildConfiguration {
            httpCodeErrorHandlers.put(400) { error: ErrorResponse ->
                with(error.error) {
                    forEach { errorDetail ->
                        when (errorDetail.reason) {
                            // invalidGrant maps to the invalid-password message; any other reason
                            // maps to the generic failure message.
                            Reason.invalidGrant -> {
                                showErrorMessage(errorRes = R.string.error_account_closure_invalid_password)
                                return@with true
                            }
                            else -> {
                                showErrorMessage(errorRes = R.string.error_deactivate_account_request_failed)
                                return@with true
                            }
                        }
                    }
                    // Reached only when the error list is empty, leaving the 400 unhandled by this
                    // block.
                    false
                }
            }
        }
    }

    /**
     * Null until the password is first edited, so the form counts as invalid before any typing as
     * well as when the field is cleared.
     */
    private var passwordEmpty: Boolean? = null

    init {
        // Registers the validity rule with the delegate: true only when the last entered password
        // was non-empty.
        setCondition { passwordEmpty == false }
    }

    override val actions = ActionsImpl()
    override val formState = FormState()
    override val navigation = NavigationImpl()
    override val messageHolder = MessageHolderImpl()

    private fun showErrorMessage(@StringRes errorRes: Int) {
        // Does nothing when no AuthRoute is attached, so errors raised while no view is listening
        // are dropped.
        messageHolder.authRoute?.onError(
                ErrorMessage.MessageWithResId(
                        errorRes,
                        ErrorMessage.MessageType.ERROR));
    }

    inner class ActionsImpl : DeactivationActions {
        override fun onCancelClicked() {
            navigation.cancelEvent.call()
        }

        override fun onPasswordChanged(password: String) {
            passwordEmpty = password.isEmpty()
            // postValue delivers on the main thread later, so a submit right after typing may
            // still read the previous value.
            formState.passwordLiveData.postValue(password)
            reset()
        }

        override fun onReasonChanged(reason: String) {
            formState.reasonLiveData.postValue(reason)
        }

        fun submit() {
            // Both fields must have been set at least once; otherwise submit returns without a
            // request or any feedback.
            val reason = formState.reasonLiveData.value ?: return
            val sendPassword = formState.passwordLiveData.value ?: return

            repository.closeAccount(AccountClosureBody(reason, sendPassword),
                    postingCallbackFactory.createConfiguredCallback(errorHandlers, formState) {
                        repository.logout()
                        repository.signOut()
                        navigation.successEvent.call()
                    })

        }
    }

    inner class NavigationImpl : DeactivationNavigation {
        override val cancelEvent = EventLiveData<Unit>()
        override val successEvent = EventLiveData<Unit>()
        /**
         * Submits the form; the screen closes through successEvent.
         */
        override fun submit() {
            actions.submit()
        }
    }

    inner class MessageHolderImpl : DeactivationMessageHolder {
        private var messageDisplay: AuthRoute? = null

        override fun getAuthRoute(): AuthRoute? = messageDisplay

        override fun setAuthRoute(authRoute: AuthRoute?) {
            messageDisplay = authRoute
        }
    }

    /**
     * Progress comes from its own ProgressStateImpl, while screen state comes from the same
     * validation delegate the view model hands ScreenContract to.
     */
    inner class FormState : DeactivationFormState,
            ProgressState by ProgressStateImpl(),
            ScreenContract.ScreenStateSource by validatedVMDelegate.state {

        val reasonLiveData = MutableLiveData<String>()
        val passwordLiveData = MutableLiveData<String>()
    }
}

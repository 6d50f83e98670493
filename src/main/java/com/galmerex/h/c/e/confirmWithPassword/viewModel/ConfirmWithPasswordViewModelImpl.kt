/*
 * Implements the password confirmation view model, delegating input handling to a
 * PasswordViewModel and layering its own facets over it. confirm sends the input through
 * AuthConfirmationRequester in the io scope. A Failure becomes an invalid password error on the
 * bound AuthRoute, and any other result posts the stored confirmation data on one of two channels.
 * Without setConfirmationData, null is posted.
 */
package com.galmerex.h.c.e.confirmWithPassword.viewModel

import app.livedata.single.EventLiveData
import com.galmerex.R
import com.galmerex.data.model.authentication.AuthConfirmationData
import com.galmerex.data.model.result.Failure
import com.galmerex.di.response.ErrorHandler
import com.galmerex.di.response.ProgressState
import com.galmerex.di.response.ProgressStateImpl
import com.galmerex.error.message.ErrorMessage
import com.galmerex.f.a.message.AuthRoute
import com.galmerex.f.a.title.StringResListener
import com.galmerex.helpers.launch
import com.galmerex.validation.ValidatedVMDelegate
import com.galmerex.validation.password.InputContract
import com.galmerex.validation.password.PasswordViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import com.galmerex.data.model.result.RequestResult
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class ConfirmWithPasswordViewModelImpl(
    private val repository: AuthConfirmationRequester,
    override val requestResultHandler: ErrorHandler,
    private val passwordValidatedVM: InputContract = PasswordViewModel(ValidatedVMDelegate()),
    private val io: CoroutineScope = CoroutineScope(Dispatchers.IO)
) : ConfirmWithPasswordViewModel(), InputContract by passwordValidatedVM {

    override val toolbar: ToolbarHostImpl = ToolbarHostImpl()
    override val postingAccessor: PostingAccessorImpl = PostingAccessorImpl()
    /**
     * A getter, so it reaches actionsImpl through getActions even though that field is declared
     * later.
     */
    override val navigationHandler: NavigationHandler
        get() = actions
    private val actionsImpl: ActionsImpl = ActionsImpl()
    /**
     * These overrides replace the delegated actions and state of passwordValidatedVM, so
     * InputContract callers get actionsImpl and postingAccessor, which still forward to the
     * validator's own actions and state.
     */
    override fun getActions() = actionsImpl
    override fun getState(): InputContract.InputStateSource = postingAccessor
    override val results: ResultChannelsImpl = ResultChannelsImpl()

    var authData: AuthConfirmationData? = null
        private set

    inner class ToolbarHostImpl : ToolbarHost {

        /**
         * Set through setAuthRoute; while null, confirm's failure message is dropped.
         */
        private var route: AuthRoute? = null

        var titleListener: StringResListener? = null
            private set

        override fun bind(listener: StringResListener?) {
            titleListener = listener
        }

        override fun getAuthRoute(): AuthRoute? {
            return route
        }

        override fun setAuthRoute(authRoute: AuthRoute?) {
            route = authRoute
        }

    }

    override fun setConfirmationData(data: AuthConfirmationData?) {
        authData = data
    }

    /**
     * Combines its own ProgressState, by default a new ProgressStateImpl, with the validator's
     * input state, delegating each interface separately.
     */
    inner class PostingAccessorImpl(
        private val postingAccessor: ProgressState = ProgressStateImpl()
    ) : PostingAccessor, ProgressState by postingAccessor, InputContract.InputStateSource by passwordValidatedVM.state

    inner class ActionsImpl : NavigationHandler, InputContract.InputListener by passwordValidatedVM.actions {

        /**
         * Shows title_activity_profile on each resume, but only once a listener is bound.
         */
        override fun onResume() {
            toolbar.titleListener?.showResource(R.string.title_activity_profile)
        }

        override fun confirm() {
            // postingAccessor is handed to launch as the ProgressState for this job.
            launch(io, postingAccessor) {
                // The requester may return a result at once or suspend and resume this
                // continuation later; title, from the delegated InputContract, is passed as the
                // password.
                val result = suspendCoroutineUninterceptedOrReturn<RequestResult<Unit>> { repository.requestConfirmation(title, requestResultHandler, it) }
                // Any other RequestResult counts as success here.
                if (result is Failure<*>) {
                    toolbar.authRoute?.onError(
                        ErrorMessage.MessageWithResId(
                            R.string.error_invalid_password,
                            ErrorMessage.MessageType.ERROR
                        )
                    )
                } else {
                    // Copied to a local so the check and the post see one value.
                    val data = authData
                    // Biometric data is passed on unchanged; otherwise a copy is marked isSuccess
                    // = true.
                    if (AuthConfirmationChecks.isBiometricConfirmation(data)) {
                        results.biometricChannel().postValue(data)
                    } else {
                        results.passwordChannel().postValue(data?.copy(isSuccess = true))
                    }
                }
            }
        }

    }

    /**
     * Each event is created once, so every call returns the instance that observers subscribe to.
     */
    inner class ResultChannelsImpl : ResultChannels {

        private val passwordEvent = EventLiveData<AuthConfirmationData>()
        private val biometricEvent = EventLiveData<AuthConfirmationData>()

        override fun passwordChannel(): EventLiveData<AuthConfirmationData> = passwordEvent
        override fun biometricChannel(): EventLiveData<AuthConfirmationData> = biometricEvent

    }

}

/*
 * Abstract contract for the credentials registration screen's view model, built on ScreenViewModel
 * and DialogContract. Its public surface is split into nested interfaces: FormState holds LiveData
 * the view observes, Actions takes input from the view, Events carries one-off outcome signals,
 * and Validators only combines three other interfaces. Concrete subclasses supply every member,
 * including the two mutable storages.
 */
package com.galmerex.authorization.register.credentials

import app.livedata.single.EventLiveData
import androidx.lifecycle.LiveData
import com.galmerex.architecture.view.viewController.addon.lifecycleCommunication.resume.ResumeListener
import com.galmerex.password.validation.DialogContract
import com.galmerex.di.response.ApiCallFactory
import com.galmerex.di.response.ProgressState
import com.galmerex.f.a.progress.ProgressEmitter
import com.galmerex.f.a.step.CallbackRegistrar
import com.galmerex.f.a.title.MessageBinder
import com.galmerex.feature.authorization.register.activity.flow.ContactDetailsView
import com.galmerex.feature.authorization.register.activity.flow.CredentialsStepView
import com.galmerex.messages.callback.Callback
import com.galmerex.screen.viewmodel.ScreenViewModel
abstract class RegisterViewModel : ScreenViewModel(), DialogContract {
    abstract val accessor: FormState
    /**
     * An inherited getActions stays abstract here and must return the Actions interface below.
     */
    abstract override fun getActions(): Actions
    abstract val validators: Validators

    abstract val events: Events
    abstract val stateHolder: ApiCallFactory

    /**
     * Declared var so both storages can be assigned after the view model is created.
     */
    abstract var credentialsErrorStorage: CredentialsStepView
    abstract var credentialsStorage: ContactDetailsView

    /**
     * Extending ProgressState and DialogStateSource lets code that knows only those supertypes
     * read the same state object.
     */
    interface FormState : ProgressState, DialogContract.DialogStateSource {
        val emailErrorRes: LiveData<Int>
        val isMarketingChecked: LiveData<Boolean>
        val isLoading: LiveData<Boolean>
        val passwordStrength: LiveData<Int>
        val countriesCallbacks: Callback
        val datesOptionsCallbacks: Callback
        /**
         * Uses EventLiveData rather than LiveData, unlike the state values around it.
         */
        val submitClicks: EventLiveData<Unit>

        val email: LiveData<String>
        val username: LiveData<String>
        val usernameError: LiveData<Int>
    }

    /**
     * Besides the form callbacks below, the same object receives dialog callbacks and resume
     * notifications through its two parent interfaces.
     */
    interface Actions : DialogContract.DialogListener, ResumeListener {

        fun onEmailChanged(email: String)
        fun onNextClicked()

        fun onClearClicked()

        fun onBackClicked()

        fun showError(username: String)

        fun setButtonEnabled(enabled: Boolean)

        fun setLoading(isLoading: Boolean)
    }

    /**
     * Declares no members of its own; it only joins MessageBinder, ProgressEmitter and
     * CallbackRegistrar into one type.
     */
    interface Validators : MessageBinder, ProgressEmitter, CallbackRegistrar

    /**
     * Failure and success are separate EventLiveData streams, each carrying Unit with no payload.
     */
    interface Events {
        val errorEvents: EventLiveData<Unit>
        val successEvents: EventLiveData<Unit>
    }
}

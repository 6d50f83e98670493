/*
 * Declares the contract that an address-entry screen's view model must meet. It bundles
 * navigation, view commands, observable form state and a trigger as abstract members that a
 * concrete subclass supplies. The view model pushes commands through Actions, and the screen
 * observes the LiveData in FormState. Trigger exposes a results stream, and the two mutable
 * storage properties hold registration data that the subclass reads and may replace.
 */
package com.galmerex.address.presentation

import app.livedata.single.EventLiveData
import androidx.lifecycle.LiveData
import com.galmerex.architecture.view.viewController.addon.lifecycleCommunication.resume.ResumeListener
import com.galmerex.di.response.ApiCallFactory
import com.galmerex.di.response.ProgressState
import com.galmerex.f.a.progress.ProgressEmitter
import com.galmerex.f.a.step.CallbackRegistrar
import com.galmerex.f.a.title.MessageBinder
import com.galmerex.feature.authorization.register.activity.flow.AccountCredentials
import com.galmerex.feature.authorization.register.activity.flow.RegisterView
import com.galmerex.screen.viewmodel.ScreenViewModel
import com.galmerex.validation.ScreenContract

abstract class AddressContentContract : ScreenViewModel(), ScreenContract {

    ///////////////////////////////////////////////////////////////////////////
    // Abstract
    ///////////////////////////////////////////////////////////////////////////

    abstract val navigation: Navigation

    /**
     * Commands sent to the screen, as opposed to viewModel, whose LiveData the screen observes on
     * its own.
     */
    abstract val view: Actions

    abstract val viewModel: FormState

    abstract val stepper: ApiCallFactory

    abstract val trigger: Trigger

    /**
     * Declared var, so an implementation may swap in a new RegisterView instead of only mutating
     * the existing one.
     */
    abstract var addressStorage: RegisterView

    abstract var registrationUserStorage: AccountCredentials

    ///////////////////////////////////////////////////////////////////////////
    // Interfaces
    ///////////////////////////////////////////////////////////////////////////

    interface Navigation : MessageBinder, ProgressEmitter, CallbackRegistrar

    /**
     * Besides the listed commands, implementers also receive resume callbacks through
     * ResumeListener; each error method takes the message text to show next to its field.
     */
    interface Actions : ResumeListener {

        fun onBackPressed()

        fun showMessage(message: String)

        fun showPostcodeError(message: String)

        fun showStreetError(message: String)

        fun showTitleError(message: String)

        fun showKeyboard()

        fun hideKeyboard()

        fun showCountryList()

        fun showCityError(message: String)

        fun showNextStep()

        fun showHouseNumberError(message: String)

        fun showProgress(stringId: Int)

        fun setLoading(loading: Boolean)

        fun clearErrors()
    }

    /**
     * Each visibility value is an Int LiveData rather than a Boolean, while every field error
     * except titleError is carried as a String.
     */
    interface FormState : ProgressState, ScreenContract.ScreenStateSource {

        val loadingState: LiveData<Int>

        val progressVisibility: LiveData<Int>

        val nextButtonVisibility: LiveData<Int>

        val houseNumberVisibility: LiveData<Int>

        val availableCountries: LiveData<List<String>>

        val title: LiveData<String>

        val subtitle: LiveData<String>

        val message: LiveData<String>

        val streetError: LiveData<String>

        val titleError: LiveData<Int>

        val cityError: LiveData<String>

        val postcodeError: LiveData<String>

        val houseNumberError: LiveData<String>
    }

    interface Trigger {

        /**
         * Emits Unit, so observers learn only that a result happened and must read any details
         * from other state.
         */
        val results: EventLiveData<Unit>
    }
}

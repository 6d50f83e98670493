/*
 * Declares the personal-details registration screen as three facets the view works with. The state
 * facet is read-only LiveData the view observes. The actions facet is what the view calls on
 * input, submit and resume. The references facet is where the view attaches its title, progress
 * and step listeners. The callback factory and both storages are exposed as properties so the DI
 * module can share and fill them.
 */
package com.galmerex.register.personal.di.module

import androidx.lifecycle.LiveData
import com.galmerex.architecture.view.viewController.addon.lifecycleCommunication.resume.ResumeListener
import com.galmerex.screen.viewmodel.ScreenViewModel
import com.galmerex.f.a.progress.ProgressEmitter
import com.galmerex.f.a.step.CallbackRegistrar
import com.galmerex.f.a.title.MessageBinder
import com.galmerex.validation.ScreenContract
import com.galmerex.di.response.ApiCallFactory
import com.galmerex.di.response.ProgressState
import com.galmerex.data.model.wallet.DepositLimitType
import com.galmerex.feature.authorization.register.activity.flow.AccountCredentials
import com.galmerex.feature.authorization.register.activity.flow.LimitsStepView
import org.joda.time.DateTime

abstract class PersonalDetailsViewModel : ScreenViewModel(), ScreenContract {
    abstract val accessor: PersonalDetailsState
    abstract val actions: PersonalDetailsActions
    abstract val fragmentReferences: FragmentReferences
    abstract val postingCallbackFactory: ApiCallFactory
    /**
     * Mutable so the DI module can assign them after the ViewModelProvider has created the
     * instance.
     */
    abstract var personalStorage: LimitsStepView
    abstract var registrationUserStorage: AccountCredentials

    interface PersonalDetailsState : ProgressState, ScreenContract.ScreenStateSource {
        val birthDate: LiveData<DateTime>

        val firstName: LiveData<String>
        val lastName: LiveData<String>

        /**
         * Each carries an Int resource id posted by validation of the matching name.
         */
        val firstNameError: LiveData<Int>
        val lastNameError: LiveData<Int>


        val depositLimitType: LiveData<DepositLimitType>
    }

    interface PersonalDetailsActions : ResumeListener {

        fun onFirstNameChanged(firstName: String)
        fun onFirstNameFocusLost()

        fun onLastNameChanged(lastName: String)
        fun onLastNameFocusLost()

        fun onDepositLimitTypeChanged(depositLimit: DepositLimitType)
        /**
         * Null is accepted; the implementation then submits -1f as the limit value.
         */
        fun onDepositLimitValueChanged(depositLimitValue: Float?)

        fun onBirthDateSelected(year: Int, month: Int, day: Int)

        fun onSubmit()
    }

    /**
     * Gathers the three binding interfaces so one object holds every view-side listener.
     */
    interface FragmentReferences : MessageBinder, ProgressEmitter, CallbackRegistrar
}

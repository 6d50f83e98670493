/*
 * Implements the personal-details registration step. Text and picker input is posted into LiveData
 * held by the state object. Names are checked loosely while typing and strictly on focus loss or
 * submit. On submit, a valid form is handed to the limits storage and then available countries are
 * requested. The countries response, delivered through a callback built by postingCallbackFactory,
 * shows the countries, tracks signup analytics and moves navigation to the address step. View
 * listeners are reached only through FragmentReferencesImpl, whose holders may be null, and both
 * lateinit storages must be assigned before onSubmit runs.
 */
package com.galmerex.register.personal.di.module

import app.livedata.LiveValue
import androidx.lifecycle.MutableLiveData
import com.galmerex.R
import com.galmerex.f.a.progress.ProgressReceiver
import com.galmerex.f.a.step.RegisterListener
import com.galmerex.f.a.title.StringResListener
import com.galmerex.validation.ScreenContract
import com.galmerex.validation.ValidatedVMDelegate
import com.galmerex.analytics.event.AnalyticsTracker
import com.galmerex.analytics.event.PersonalDetailsSignupEvent
import com.galmerex.di.response.ApiCallFactory
import com.galmerex.di.response.ProgressState
import com.galmerex.di.response.ProgressStateImpl
import com.galmerex.data.model.wallet.DepositLimitType
import com.galmerex.feature.authorization.register.activity.flow.AccountCredentials
import com.galmerex.feature.authorization.register.activity.flow.LimitsStepView
import com.galmerex.feature.authorization.register.activity.flow.RegisterStep
import com.galmerex.helpers.FormValidator
import org.joda.time.DateTime

class PersonalDetailsViewModelImpl(
        private val repository: CountriesLoader,
        override val postingCallbackFactory: ApiCallFactory,
        private val analyticsController: AnalyticsTracker,
        private val validatedVMDelegate: ValidatedVMDelegate = ValidatedVMDelegate()
) : PersonalDetailsViewModel(), ScreenContract by validatedVMDelegate {
    override lateinit var personalStorage: LimitsStepView
    override lateinit var registrationUserStorage: AccountCredentials

    /**
     * Null means not yet validated; the condition below treats null like false, so an untouched
     * form never counts as valid.
     */
    private var firstNameValid: Boolean? = null
    private var lastNameValid: Boolean? = null

    private val validationEnabled: Boolean = true

    init {
        // the screen counts as valid only once both names have passed validation
        setCondition {
            firstNameValid == true && lastNameValid == true && validationEnabled
        }
    }

    final override val accessor = PersonalDetailsStateImpl()
    final override val actions = PersonalDetailsEventHandler()
    final override val fragmentReferences = FragmentReferencesImpl()

    /**
     * Progress members come from a fresh ProgressStateImpl and screen-state members from the
     * validation delegate's state, so the view observes the delegate through this object.
     */
    inner class PersonalDetailsStateImpl : PersonalDetailsState, ProgressState by ProgressStateImpl(), ScreenContract.ScreenStateSource by validatedVMDelegate.state {
        override val firstName = LiveValue("")
        override val lastName = LiveValue("")
        override val birthDate = MutableLiveData<DateTime>()

        override val depositLimitType = LiveValue(DepositLimitDefaults.getDefaultDepositLimit())
        val depositLimitValue = MutableLiveData<Float>()

        override val firstNameError = MutableLiveData<Int>()
        override val lastNameError = MutableLiveData<Int>()
    }

    inner class PersonalDetailsEventHandler : PersonalDetailsActions {

        /**
         * Runs both strict checks, so an empty name posts its error even if the user never touched
         * that field, then returns isEnabled read after both flags are refreshed.
         */
        private fun validateNames(firstName: String, lastName: String): Boolean {
            validateFirstName(firstName)
            validateLastName(lastName)
            reset()
            return isEnabled
        }

        private fun validateFirstName(firstName: String) {
            firstNameValid = FormValidator.validateAndPostResource(firstName,
                    FormValidator::isNotEmpty,
                    accessor.firstNameError,
                    R.string.error_you_must_enter_first_name)
            reset()
        }

        private fun validateLastName(lastName: String) {
            lastNameValid = FormValidator.validateAndPostResource(lastName,
                    FormValidator::isNotEmpty,
                    accessor.lastNameError,
                    R.string.error_you_must_enter_last_name)
            reset()
        }

        /**
         * Posts the raw text and re-checks with validateOptional, handing in the previous flag and
         * replacing it with the result.
         */
        override fun onFirstNameChanged(firstName: String) {
            accessor.firstName.postValue(firstName)
            firstNameValid = FormValidator.validateOptional(firstName,
                    FormValidator::isNotEmpty,
                    accessor.firstNameError,
                    R.string.error_you_must_enter_first_name,
                    firstNameValid)
            reset()
        }

        override fun onFirstNameFocusLost() {
            // Reads the value back from state, so an unset field is validated as an empty string.
            validateFirstName(accessor.firstName.value.orEmpty())
        }

        override fun onLastNameChanged(lastName: String) {
            accessor.lastName.postValue(lastName)
            lastNameValid = FormValidator.validateOptional(lastName,
                    FormValidator::isNotEmpty,
                    accessor.lastNameError,
                    R.string.error_you_must_enter_last_name,
                    lastNameValid)
            reset()
        }

        override fun onLastNameFocusLost() {
            validateLastName(accessor.lastName.value.orEmpty())
        }

        override fun onBirthDateSelected(year: Int, month: Int, day: Int) {
            // Builds midnight of the chosen day in the default time zone; postValue makes it
            // visible only after the main thread handles it.
            accessor.birthDate.postValue(DateTime(year, month, day, 0, 0))
        }

        override fun onDepositLimitTypeChanged(depositLimit: DepositLimitType) {
            accessor.depositLimitType.postValue(depositLimit)
        }

        override fun onDepositLimitValueChanged(depositLimitValue: Float?) {
            accessor.depositLimitValue.postValue(depositLimitValue)
        }

        override fun onSubmit() {
            // Names are trimmed first, so a name of only spaces reaches the validator as an empty
            // string, and the trimmed text is what gets stored.
            val firstName = accessor.firstName.value.orEmpty().trim()
            val lastName = accessor.lastName.value.orEmpty().trim()
            val birthDate = accessor.birthDate.value.toString()
            val depositLimitType = accessor.depositLimitType.value ?: DepositLimitDefaults.getDefaultDepositLimit()
            // With no limit value entered, -1f is submitted; a missing limit type likewise falls
            // back to the default.
            val depositLimitValue = accessor.depositLimitValue.value ?: -1f
            // When either name fails, nothing is stored or requested and the error LiveData holds
            // the message.
            if (validateNames(firstName, lastName)) {
                // Storage is updated before the countries request starts.
                personalStorage.applyDepositLimit(firstName, lastName, birthDate, depositLimitType, depositLimitValue)
                // The lambda gets the country list, shows it through personalStorage, tracks
                // signup with the stored username and email, then asks navigation for the ADDRESS
                // step, skipped if no listener is attached.
                repository.loadAvailableCountries(postingCallbackFactory.createCallback(accessor) { availableCountries ->
                    personalStorage.showAvailableCountries(availableCountries)
                    analyticsController.track(PersonalDetailsSignupEvent(userName = registrationUserStorage.username, userEmail = registrationUserStorage.email))
                    fragmentReferences.navigation?.onRegistered(RegisterStep.ADDRESS)
                })
            }
        }

        override fun onResume() {
            // Safe calls skip any holder not yet bound; the progress receiver gets the PERSONAL
            // step's number.
            fragmentReferences.titleHolder?.showResource(R.string.title_fragment_personal_details)
            fragmentReferences.detailsHolder?.receive(RegisterStep.PERSONAL.stepNumber)
        }
    }

    /**
     * Each setter replaces the previous holder and null detaches it, so at most one listener of
     * each kind is held.
     */
    inner class FragmentReferencesImpl : PersonalDetailsViewModel.FragmentReferences {

        var titleHolder: StringResListener? = null
            private set

        override fun bind(titleHolder: StringResListener?) {
            this.titleHolder = titleHolder
        }

        var detailsHolder: ProgressReceiver? = null
            private set

        override fun emit(detailsHolder: ProgressReceiver?) {
            this.detailsHolder = detailsHolder
        }


        private var navigationHolder: RegisterListener? = null

        val navigation: RegisterListener?
            get() = navigationHolder

        override fun addListener(listener: RegisterListener?) {
            this.navigationHolder = listener
        }
    }
}

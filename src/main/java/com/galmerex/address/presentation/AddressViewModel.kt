/*
 * Drives an address step of a registration flow: it stores typed values in LiveData, tracks one
 * validity flag per required field, and submits the address once every check passes.
 * AddressInputListener receives view events, writes text into AddressFormState, and updates flags
 * that the delegate's condition in init reads. On submit, the values are written to addressStorage
 * and an SMS code is requested through repository. A successful request records an analytics event
 * and tells the dialog router to move to SMS verification. Error handlers registered into the
 * lazily built callback configuration map specific server errors back onto the state.
 */
package com.galmerex.address.presentation

import androidx.lifecycle.MutableLiveData
import app.livedata.LiveValue
import app.livedata.single.EventLiveData
import com.galmerex.R
import com.galmerex.analytics.event.AddressDetailsSignupEvent
import com.galmerex.analytics.event.AnalyticsTracker
import com.galmerex.f.a.progress.ProgressReceiver
import com.galmerex.f.a.step.RegisterListener
import com.galmerex.f.a.title.StringResListener
import com.galmerex.data.model.error.Domain
import com.galmerex.data.model.error.ErrorResponse
import com.galmerex.data.model.error.Reason
import com.galmerex.di.response.ApiCallFactory
import com.galmerex.di.response.PostingCallbackConfiguration
import com.galmerex.di.response.ProgressState
import com.galmerex.di.response.ProgressStateImpl
import com.galmerex.error.message.ErrorKey
import com.galmerex.feature.authorization.register.activity.flow.AccountCredentials
import com.galmerex.feature.authorization.register.activity.flow.RegisterStep
import com.galmerex.feature.authorization.register.activity.flow.RegisterView
import com.galmerex.helpers.FormValidator
import com.galmerex.helpers.isNoneEmpty
import com.galmerex.validation.ScreenContract
import com.galmerex.validation.ValidatedVMDelegate

/**
 * The delegate defaults to a new ValidatedVMDelegate, so enabled state and screen state live in
 * that object and not in this class.
 */
class AddressViewModel(
    private val repository: AddressApi,
    private val postingCallbackFactory: ApiCallFactory,
    private val analyticsController: AnalyticsTracker,
    private val validatedVMDelegate: ValidatedVMDelegate = ValidatedVMDelegate()
) : AddressContentContract(), ScreenContract {

    /**
     * Both lateinit storages must be assigned before onResume or onBackPressed runs; reading
     * either earlier throws UninitializedPropertyAccessException.
     */
    override lateinit var addressStorage: RegisterView

    override lateinit var registrationUserStorage: AccountCredentials

    // validation states of form fields
    private var streetValid: Boolean? = null
    /**
     * Each flag is null until its field is first checked, and the init condition treats null the
     * same as false.
     */
    private var streetNumberValid: Boolean? = null
    private var postCodeValid: Boolean? = null
    private var cityValid: Boolean? = null
    private var phoneValid: Boolean? = null
    /**
     * Set only by showProgress and sent as text, or as an empty string when null, in
     * onBackPressed.
     */
    private var apartmentNumber: Int? = null

    override val view = AddressInputListener()
    private val formState = AddressFormState()
    override fun getState() = formState
    override val trigger = ValidationEventHolder()
    override val navigation = RouterHolder()

    override val viewModel: FormState get() = state
    override val stepper: ApiCallFactory get() = postingCallbackFactory

    // posting callback configuration carrying this screen's error handlers
    private val postingCallbackLazy: PostingCallbackConfiguration by lazy {
        // Built on first access, which is the first submit, and then reused for every later SMS
        // request.
        stepper.buildConfiguration {
            registerErrorHandlers(sbErrorHandlers)
        }
    }

    init {
        // Only true when all five flags are exactly true, so a single field that was never checked
        // keeps the form disabled.
        setCondition {
            streetValid == true && streetNumberValid == true && postCodeValid == true && cityValid == true && phoneValid == true
        }
    }

    override fun isEnabled() = validatedVMDelegate.isEnabled
    override fun reset() = validatedVMDelegate.reset()
    override fun setCondition(validationCondition: () -> Boolean) = validatedVMDelegate.setCondition(validationCondition)

    /**
     * The three setters are private, so the routers change only through the Navigation methods
     * below; each call replaces the previous listener instead of adding to a list.
     */
    inner class RouterHolder : Navigation {

        var navigationHandler: StringResListener? = null
            private set

        var actionRouter: ProgressReceiver? = null
            private set

        var dialogRouter: RegisterListener? = null
            private set

        override fun addListener(listener: RegisterListener) {
            dialogRouter = listener
        }

        override fun emit(router: ProgressReceiver) {
            actionRouter = router
        }

        override fun bind(handler: StringResListener) {
            navigationHandler = handler
        }
    }

    /**
     * Progress state comes from a fresh ProgressStateImpl, while screen state is taken from the
     * delegate's state, so both share data with validatedVMDelegate.
     */
    inner class AddressFormState : FormState, ProgressState by ProgressStateImpl(),
        ScreenContract.ScreenStateSource by validatedVMDelegate.state {
        /**
         * The LiveValue fields start as empty strings and the MutableLiveData fields start as
         * null; onBackPressed maps null to "" before trimming.
         */
        override val streetError = LiveValue("")
        override val title = LiveValue("")
        override val message = LiveValue("")
        override val subtitle = LiveValue("")
        override val postcodeError = MutableLiveData<String>()
        override val cityError = LiveValue("")
        override val houseNumberError = MutableLiveData<String>()
        override val titleError = MutableLiveData<Int>()
        override val availableCountries = MutableLiveData<List<String>>()

        override val nextButtonVisibility = MutableLiveData<Int>()
        override val houseNumberVisibility = MutableLiveData<Int>()
        override val progressVisibility = MutableLiveData<Int>()
        override val loadingState = MutableLiveData<Int>()
    }

    inner class ValidationEventHolder : Trigger {
        override val results = EventLiveData<Unit>()
    }

    inner class AddressInputListener : Actions {

        private fun validatePostCode(postCode: String) {
            // The Boolean result becomes the post-code flag; the post-code error string and
            // state.nextButtonVisibility go to FormValidator along with the text.
            postCodeValid = FormValidator.validateAndPostResource(
                postCode, FormValidator::isNotEmpty, state.nextButtonVisibility,
                R.string.error_post_code_cant_be_empty
            )
            // Each validator calls the delegate's reset right after changing a flag, which keeps
            // the delegate in step with the condition set in init.
            reset()
        }

        private fun validatePhone(phone: Boolean) {
            phoneValid = phone
            // Clears the error with null when the phone is valid and posts the invalid-number
            // string otherwise.
            state.titleError.postValue(if (phone) null else R.string.error_invalid_phone_number)
            reset()
        }

        private fun validateStreet(street: String) {
            streetValid = FormValidator.validateAndPostResource(
                street, FormValidator::isNotEmpty, state.progressVisibility,
                R.string.error_street_cant_be_empty
            )
            reset()
        }

        private fun validateStreetNumber(streetNumber: String) {
            streetNumberValid = FormValidator.validateAndPostResource(
                streetNumber, FormValidator::isNotEmpty, state.houseNumberVisibility,
                R.string.error_street_number_cant_be_empty
            )
            reset()
        }

        private fun loadCountries() {
            val countriesData = state.availableCountries.value
            // Country codes are posted only when the list is still null or empty, so
            // later resumes keep the list already shown.
            if (countriesData.isNullOrEmpty()) {
                // For example, two available countries post both codes, and the first code goes to
                // postcodeError and houseNumberError; an empty list posts null to both and is
                // retried on the next resume.
                val countries = addressStorage.getAvailableCountries().map { it.countryCode }
                state.availableCountries.postValue(countries)
                state.postcodeError.postValue(countries.firstOrNull())
                state.houseNumberError.postValue(countries.firstOrNull())
            }
        }

        private fun validateCity(city: String) {
            cityValid = FormValidator.validateAndPostResource(
                city, FormValidator::isNotEmpty, state.loadingState,
                R.string.error_city_cant_be_empty
            )
            reset()
        }

        private fun validateAllFields(
            street: String,
            streetNumber: String,
            postCode: String,
            city: String,
            country: String,
            phone: String
        ): Boolean {
            var allFieldsValid = false
            // Field validation and the enabled check run only when isNoneEmpty returns true for
            // these six values; otherwise the submit is skipped.
            if (isNoneEmpty(street, streetNumber, postCode, city, country, phone)) {
                validateStreet(street)
                validateStreetNumber(streetNumber)
                validatePostCode(postCode)
                validateCity(city)
                allFieldsValid = isEnabled
            }
            return allFieldsValid
        }

        /**
         * A non-null flag means the phone was checked at least once, whatever the result.
         */
        private fun hasPhone() = phoneValid != null

        override fun showTitleError(newValue: String) {
            state.streetError.postValue(newValue)
            // Unlike validateStreet, validateOptional also receives the current flag, so the
            // outcome can depend on the earlier state.
            streetValid = FormValidator.validateOptional(
                newValue, FormValidator::isNotEmpty, state.progressVisibility,
                R.string.error_street_cant_be_empty, streetValid
            )
            reset()
        }

        override fun showStreetError(newValue: String) {
            state.message.postValue(newValue)
            postCodeValid = FormValidator.validateOptional(
                newValue, FormValidator::isNotEmpty, state.nextButtonVisibility,
                R.string.error_post_code_cant_be_empty, postCodeValid
            )
            reset()
        }

        override fun showCityError(newValue: String) {
            state.subtitle.postValue(newValue)
            cityValid = FormValidator.validateOptional(
                newValue, FormValidator::isNotEmpty, state.loadingState,
                R.string.error_city_cant_be_empty, cityValid
            )
            reset()
        }

        override fun showProgress(value: Int) {
            apartmentNumber = value
        }

        override fun setLoading(loading: Boolean) {
            // A true value is always applied, but a false value is applied only after an earlier
            // check; a first false leaves phoneValid null and posts no error.
            if (loading || hasPhone()) {
                validatePhone(loading)
            }
        }

        override fun showKeyboard() {
            validateStreet(state.streetError.value ?: "")
        }

        override fun hideKeyboard() {
            validatePostCode(state.message.value ?: "")
        }

        override fun onBackPressed() {
            // The values come from the LiveData fields that the show* methods fill: streetError
            // holds the street, title the street number, message the post code and cityError the
            // raw phone text.
            val street = (state.streetError.value ?: "").trim()
            val streetNumber = (state.title.value ?: "").trim()
            val postCode = (state.message.value ?: "").trim()
            val country = (state.subtitle.value ?: "").trim()
            val flat = (state.postcodeError.value ?: "").trim()
            val apartmentNumber = (this@AddressViewModel.apartmentNumber?.toString() ?: "").trim()
            val city = (state.cityError.value ?: "").trim()
            // All non-digits are removed, so "+12 (34) 5" becomes "12345"; an empty result makes
            // isNoneEmpty reject the submit.
            val number = city.replace("[^0-9]".toRegex(), "")
            val phone = number.trim()
            if (validateAllFields(street, streetNumber, postCode, country, flat, phone)) {
                // The address is stored before the SMS request is sent, so it stays stored even
                // when that request fails.
                addressStorage.submitRegistration(street, streetNumber, postCode, country, flat, apartmentNumber, city)
                // The trailing lambda runs only when the configured callback calls it; errors go
                // to the handlers registered in registerErrorHandlers.
                repository.requestSmsVerificationCode(apartmentNumber, phone, stepper.createConfiguredCallback(postingCallbackLazy, state) {
                    analyticsController.track(
                        AddressDetailsSignupEvent(
                            registrationUserStorage.username,
                            registrationUserStorage.email
                        )
                    )
                    run {
                        // When no dialog router has been added, the safe call skips navigation,
                        // but the analytics event has already been tracked.
                        val router: RegisterListener? = navigation.dialogRouter
                        router?.onRegistered(RegisterStep.SMS_VERIFICATION)
                    }
                })
            }
        }

        override fun showPostcodeError(newValue: String) {
            state.title.postValue(newValue)
            streetNumberValid = FormValidator.validateOptional(
                newValue, FormValidator::isNotEmpty, state.houseNumberVisibility,
                R.string.error_street_number_cant_be_empty, streetNumberValid
            )
            reset()
        }

        override fun showNextStep() {
            validateStreetNumber(state.title.value ?: "")
        }

        override fun showCountryList() {
            validateCity(state.subtitle.value ?: "")
        }

        override fun showHouseNumberError(newValue: String) {
            state.cityError.postValue(newValue)
        }

        override fun clearErrors() {
            // Marks an unchecked phone as invalid and posts its error, so the form cannot be
            // enabled until the phone is confirmed.
            if (!hasPhone()) {
                validatePhone(false)
            }
        }

        override fun showMessage(newValue: String) {
            // The selected country is written to both fields, which is the same pair that
            // loadCountries fills.
            state.postcodeError.postValue(newValue)
            state.houseNumberError.postValue(newValue)
        }

        override fun onResume() {
            loadCountries()
            // Both calls do nothing when the matching listener has not been bound yet.
            navigation.navigationHandler?.showResource(R.string.title_fragment_address)
            navigation.actionRouter?.receive(RegisterStep.ADDRESS.stepNumber)
        }
    }

    private fun registerErrorHandlers(sbErrorHandlers: HashMap<ErrorKey, (ErrorResponse) -> Boolean>) {
        // Each handler is keyed by error domain and reason, and each one returns true after
        // acting.
        sbErrorHandlers[ErrorKey(Domain.requestValidation, Reason.phoneNumberTaken)] = {
            state.titleError.postValue(R.string.error_phone_number_already_taken)
            true
        }
        // One shared lambda fires the trigger event, and it is stored under
        // codeVerificationBlocked for both the requestValidation and internal domains.
        val resetAction: (ErrorResponse) -> Boolean = { _ ->
            trigger.results.call()
            true
        }
        sbErrorHandlers[ErrorKey(Domain.requestValidation, Reason.codeVerificationBlocked)] = resetAction
        sbErrorHandlers[ErrorKey(Domain.internal, Reason.codeVerificationBlocked)] = resetAction
    }
}

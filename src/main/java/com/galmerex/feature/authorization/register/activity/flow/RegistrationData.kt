/*
 * Holds the answers collected across the registration steps and assembles them into a single
 * request body. One instance implements every step-facing interface, so each step's save method
 * fills its own nullable fields, and getRegistrationBody succeeds only once all of those fields
 * have been set. Campaign and referral values come from the wrapped conversion source, not from
 * the steps.
 */
package com.galmerex.feature.authorization.register.activity.flow

import com.galmerex.data.model.authorization.registration.AvailableCountry
import com.galmerex.data.model.authorization.registration.CredentialsError
import com.galmerex.data.model.authorization.registration.RegistrationBody
import com.galmerex.data.model.userData.DepositLimits
import com.galmerex.data.model.userData.profile.AddressInfo
import com.galmerex.data.model.userData.profile.ConversionInfo
import com.galmerex.data.model.userData.profile.CredentialsInfo
import com.galmerex.data.model.userData.profile.PersonalInfo
import com.galmerex.data.model.userData.profile.PhoneInfo
import com.galmerex.data.model.wallet.DepositLimitType

class RegistrationData(
        private val conversionStorage: ConversionInfoSource
) : RegisterView, ContactDetailsView, CredentialsStepView, LimitsStepView, PhoneVerificationView,
        AccountCredentials, RegistrationBodySource, ConversionInfoSource {

    private var credentials: CredentialsInfo? = null
    private var personalInfo: PersonalInfo? = null
    private var addressInfo: AddressInfo? = null
    private var countries: List<AvailableCountry>? = null
    private var phone: PhoneInfo? = null
    private var limitsForEachGroup: DepositLimits? = null
    private var areTermsAndPolicyAccepted: Boolean? = null
    private var phoneVerificationCode: String? = null

    /**
     * A single error record whose flags the two setters change in place, so the object returned by
     * getCredentialsError reflects later updates.
     */
    private var errors: CredentialsError = CredentialsError(false, false)

    /**
     * Until saveContactDetails runs, both getters return an empty string instead of null.
     */
    override fun getEmail() = credentials?.email ?: ""
    override fun getUsername() = credentials?.username ?: ""
    override fun getConversionInfo(): ConversionInfo = conversionStorage.conversionInfo

    /**
     * Each requireNotNull throws IllegalArgumentException if its step has not stored data yet. The
     * call therefore has to come after saveContactDetails, applyDepositLimit, submitRegistration
     * and sendVerificationCode have all run. getConversionInfo is read twice, once for the
     * campaign and once for the referral.
     */
    override fun getRegistrationBody(): RegistrationBody {
            val credentials = requireNotNull(credentials)
            val personalInfo = requireNotNull(personalInfo)
            val addressInfo = requireNotNull(addressInfo)
            val phoneInfo = requireNotNull(phone)
            val deposit = requireNotNull(limitsForEachGroup)
            val areTermsAndPolicyAccepted = requireNotNull(areTermsAndPolicyAccepted)
            val phoneVerificationCode = requireNotNull(phoneVerificationCode)
            return RegistrationBody(
                    credentials,
                    personalInfo,
                    addressInfo,
                    phoneInfo,
                    deposit,
                    areTermsAndPolicyAccepted,
                    phoneVerificationCode,
                    getConversionInfo().campaign,
                    getConversionInfo().referral
            )
        }

    override fun getCredentialsError() = this.errors
    override fun getPhoneInfo() = this.phone
    /**
     * Throws until showAvailableCountries has stored a list, whereas getPhoneInfo simply returns
     * null until submitRegistration runs.
     */
    override fun getAvailableCountries() = requireNotNull(this.countries)

    override fun submitRegistration(street: String, streetNumber: String, postalCode: String, city: String, countryCode: String, phoneCountryCode: String, formattedPhoneNumber: String) {
        // The second address field is always stored as null; the phone is saved in the same call.
        addressInfo = AddressInfo(street, null, streetNumber, postalCode, city, countryCode)
        phone = PhoneInfo(phoneCountryCode, formattedPhoneNumber)
    }

    override fun sendVerificationCode(verificationCode: String) {
        phoneVerificationCode = verificationCode
    }

    override fun saveContactDetails(username: String, email: String, password: String, areTermsAndPolicyAccepted: Boolean) {
        credentials = CredentialsInfo(username, email, password)
        this.areTermsAndPolicyAccepted = areTermsAndPolicyAccepted
    }

    override fun applyDepositLimit(firstName: String, lastName: String, birthDate: String, depositLimitType: DepositLimitType, depositAmount: Float) {
        personalInfo = PersonalInfo(firstName, lastName, birthDate)
        // Only the chosen period gets the amount and the other two get -1.0f. For example, WEEKLY
        // with 50.0f gives DepositLimits(-1.0f, 50.0f, -1.0f).
        limitsForEachGroup = when (depositLimitType) {
            DepositLimitType.DAILY -> DepositLimits(depositAmount, -1.0f, -1.0f)
            DepositLimitType.WEEKLY -> DepositLimits(-1.0f, depositAmount, -1.0f)
            DepositLimitType.MONTHLY -> DepositLimits(-1.0f, -1.0f, depositAmount)
        }
    }

    override fun showAvailableCountries(availableCountries: List<AvailableCountry>) {
        countries = availableCountries
    }

    override fun setUsernameError(isTaken: Boolean) {
        errors.usernameTaken = isTaken
    }

    override fun setEmailError(isTaken: Boolean) {
        errors.emailTaken = isTaken
    }

}

/*
 * Bundles credentials, personal, address and phone details with deposit limits, marketing consent
 * and a verification code into one registration payload.
 */
package com.galmerex.data.model.authorization.registration

import com.galmerex.data.model.userData.DepositLimits
import com.galmerex.data.model.userData.profile.AddressInfo
import com.galmerex.data.model.userData.profile.CredentialsInfo
import com.galmerex.data.model.userData.profile.PersonalInfo
import com.galmerex.data.model.userData.profile.PhoneInfo

/**
 * Only campaign and referral may be null; every other part must be supplied to build the body.
 */
data class RegistrationBody(
        val credentials: CredentialsInfo,
        val personal: PersonalInfo,
        val address: AddressInfo,
        val phone: PhoneInfo,
        val depositLimits: DepositLimits,
        val marketingAgreement: Boolean,
        val verificationCode: String,
        val campaign: String?,
        val referral: String?
)

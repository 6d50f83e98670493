/*
 * Gives PinSubmitter yes/no checks on a PinData: three of them forward its status to the
 * ConfigurePinStatus extension functions, and pinsMatchData compares the new PIN with its
 * confirmation.
 */
package com.galmerex.feature.authentication.configurePin.fragment.content

import com.galmerex.data.model.isChangePin
import com.galmerex.data.model.isFirstLogin
import com.galmerex.data.model.isSetupPin

object PinDataRules {

    fun isChangePinData(pinData: PinData): Boolean = pinData.isChangePinStatus
    fun isFirstLoginData(pinData: PinData): Boolean = pinData.isFirstLoginStatus
    fun pinsMatchData(pinData: PinData): Boolean = pinData.pinsMatch
    fun isSetupPinData(pinData: PinData): Boolean = pinData.isSetupPinStatus


    private val PinData.isChangePinStatus: Boolean get() = status.isChangePin()
    private val PinData.isFirstLoginStatus: Boolean get() = status.isFirstLogin()
    /**
     * Plain string equality, so "1234" and "1234 " do not match.
     */
    private val PinData.pinsMatch: Boolean get() = newPin == newPinConfirm
    private val PinData.isSetupPinStatus: Boolean get() = status.isSetupPin()
}

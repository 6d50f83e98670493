/*
 * View model whose actions turn a license acceptance into an event on the confirmation flow.
 */
package com.galmerex.license.routing

import com.galmerex.screen.viewmodel.ScreenViewModel
import com.galmerex.data.model.license.License
import app.livedata.LiveValue
import app.livedata.single.EventLiveData

class LicenseRouter: ScreenViewModel() {

    val actions = LicenseActions()

    init {
        // Created only for its construction; the instance is not kept.
        MgaLicenseSource()
    }

    val flow = ConfirmationFlow()

    inner class LicenseActions {
        // flow is declared after actions and read only when this is called. Calling it during
        // construction, before flow is assigned, would find flow still null.
        fun acceptLicense() {
            flow.confirmations.call()
        }
    }

    inner class MgaLicenseSource {
        private val license = LiveValue(License.MGA)
    }

    inner class ConfirmationFlow {
        val confirmations = EventLiveData<Unit>()
    }

}
